/*
 * Abstract data-binding class for the pay result check dialog; it declares no views or variables
 * of its own. The static bind and inflate methods pass one fixed layout id to ViewDataBinding and
 * cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import flow.ChargeStateCollector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class DialogCheckPayResultBinding extends ViewDataBinding {

    public static DialogCheckPayResultBinding bind(View view) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogCheckPayResultBinding) ViewDataBinding.B(null, 2131558456, view);
    }

    public static DialogCheckPayResultBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogCheckPayResultBinding) ViewDataBinding.inflate(layoutInflater, 2131558456, root, attachToRoot, null);
    }

    public static DialogCheckPayResultBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = ChargeStateCollector.mapper;
        return (DialogCheckPayResultBinding) ViewDataBinding.inflate(layoutInflater, 2131558456, null, false, null);
    }

    /**
     * Takes the superclass arguments directly, so the subclass chooses the binding component and
     * the local field count.
     */
    public DialogCheckPayResultBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }
}
