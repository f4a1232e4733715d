/*
 * Declares the abstract binding for the dialog_drama_parts_selection layout, holding a
 * RecyclerView and two TextViews fixed at construction and a mutable DramaViewModel slot. The bind
 * and inflate factories hand R.layout.dialog_drama_parts_selection to ViewDataBinding's B or F and
 * cast the result; setViewModel is left to the subclass.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;

public abstract class DialogDramaPartsSelectionBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the Impl reads getDramaDetailPageUI from it in C.
     */
    public DramaViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Stored in the order recyclerView, titleView, subtitleView; the Impl passes binding array
     * slots 3, 2 and 1.
     */
    public DialogDramaPartsSelectionBinding(View root,
                                            RecyclerView recyclerView, TextView titleView, TextView subtitleView
    ) {
        super(null, 1, root);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The cast throws ClassCastException if B returns a binding of another type.
     */
    public static DialogDramaPartsSelectionBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogDramaPartsSelectionBinding) ViewDataBinding.B(null, R.layout.dialog_drama_parts_selection, view);
    }

    public static DialogDramaPartsSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogDramaPartsSelectionBinding) ViewDataBinding.F(inflater, R.layout.dialog_drama_parts_selection, root, attachToRoot, null);
    }

    /**
     * Same as the three-argument inflate with no parent and attachToRoot false.
     */
    public static DialogDramaPartsSelectionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (DialogDramaPartsSelectionBinding) ViewDataBinding.F(inflater, R.layout.dialog_drama_parts_selection, null, false, null);
    }

    public abstract void setViewModel(DramaViewModel viewModel);
}
