/*
 * Declares a binding for a display-only contact row that shows an icon, a name and a url, driven
 * by a ContactUsItemUIState. Unlike the jump row, it declares no view fields; the subclass holds
 * the views itself. The constructor passes its arguments straight to ViewDataBinding. The static
 * factories use the fixed id 2131558518, after reading DataBinderHolder.mapper.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.ContactUsItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemContactWayShowBinding extends ViewDataBinding {
    /**
     * Read by the subclass on each bind pass. A null item clears the texts and the icon address.
     */
    public ContactUsItemUIState mItem;

    /**
     * The subclass calls this with null and 0, because the row observes nothing.
     */
    public ItemContactWayShowBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    public static ItemContactWayShowBinding bind(View view) {
        // ensures the binder mapper is loaded
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Only works on a view that already carries this row's binding.
        return (ItemContactWayShowBinding) ViewDataBinding.B(null, 2131558518, view);
    }

    public static ItemContactWayShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The caller decides whether the new row is attached to the parent.
        return (ItemContactWayShowBinding) ViewDataBinding.F(inflater, 2131558518, root, attachToRoot, null);
    }

    public static ItemContactWayShowBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Creates the row with no parent and unattached.
        return (ItemContactWayShowBinding) ViewDataBinding.F(inflater, 2131558518, null, false, null);
    }

    public abstract void setItem(ContactUsItemUIState item);
}
