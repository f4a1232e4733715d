/*
 * Declares a binding for one tappable contact row, made of an icon, a container and a title text,
 * driven by a ContactUsItemUIState. The subclass implements setViewModel. setItem only forwards to
 * it, so both names update the same variable. The static factories wrap or create the view using
 * the fixed id 2131558517, after reading DataBinderHolder.mapper.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.ContactUsItemUIState;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemContactWayJumpBinding extends ViewDataBinding {
    /**
     * Holds the row's name, icon address and click action. The subclass reads it during bind
     * passes and on tap.
     */
    public ContactUsItemUIState mViewModel;
    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView titleText;

    public ItemContactWayJumpBinding(View root, ImageView icon, ConstraintLayout container, TextView titleText) {
        // Passes 0 because this row observes nothing. The subclass's I() always returns false.
        super(null, 0, root);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
    }

    public static ItemContactWayJumpBinding bind(View view) {
        // ensures the binder mapper is loaded
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Only works on a view that already carries this row's binding.
        return (ItemContactWayJumpBinding) ViewDataBinding.B(null, 2131558517, view);
    }

    public static ItemContactWayJumpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The caller decides whether the new row is attached to the parent.
        return (ItemContactWayJumpBinding) ViewDataBinding.F(inflater, 2131558517, root, attachToRoot, null);
    }

    public static ItemContactWayJumpBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Creates the row with no parent and unattached.
        return (ItemContactWayJumpBinding) ViewDataBinding.F(inflater, 2131558517, null, false, null);
    }

    public abstract void setViewModel(ContactUsItemUIState viewModel);

    /**
     * Lets callers that use the name "item" set the same variable that setViewModel sets.
     */
    public void setItem(ContactUsItemUIState item) {
        setViewModel(item);
    }
}
