/*
 * Abstract binding for a drama-part selection row. It holds the PartDramaUIState the row shows and
 * declares an abstract setData for writing it. Three static factories, two taking a LayoutInflater
 * and one an existing View, all pass the same layout constant and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.PartDramaUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemDramaPartsSelectionBinding extends ViewDataBinding {

    /**
     * Written only through setData in the subclass, which also marks it dirty, and read back in
     * the subclass's C pass.
     */
    public PartDramaUIState data;

    /**
     * The subclass passes 2 as localFieldCount, one slot each for the playing and locked
     * observables handled in its I.
     */
    public ItemDramaPartsSelectionBinding(Object bindingComponent, int localFieldCount, View root) {
        super(bindingComponent, localFieldCount, root);
    }

    public abstract void setData(PartDramaUIState data);

    public static ItemDramaPartsSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure its holder is initialised.
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemDramaPartsSelectionBinding) ViewDataBinding.F(inflater, 2131558520, root, attachToRoot, null);
    }

    public static ItemDramaPartsSelectionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemDramaPartsSelectionBinding) ViewDataBinding.F(inflater, 2131558520, null, false, null);
    }

    /**
     * Works on a view that already exists, using the same null first argument and layout constant
     * as the inflate overloads.
     */
    public static ItemDramaPartsSelectionBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemDramaPartsSelectionBinding) ViewDataBinding.B(null, 2131558520, view);
    }
}
