/*
 * Abstract data binding for the feedback screen. It holds the views of one layout together with a
 * FeedbackFragment and a FeedbackViewModel, and leaves the navigator and view model setters to a
 * subclass. The constructor only stores the views it is given. The static bind and inflate helpers
 * all use one layout resource id and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.FeedbackFragment;
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

    public FeedbackFragment fragment;
    public final EditText contactEdit;
    public final EditText contentEdit;
    public final LinearLayout imageContainer;
    public final ImageView closeIcon;
    public final ImageView addImageButton;
    public FeedbackViewModel viewModel;
    public final RecyclerView imageRecycler;
    public final ScrollView scrollView;
    public final TextView countText;
    public final TextView confirmText;
    public final TextView hintText;
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    public final TextView submitText;

    /**
     * Parameter names do not match the fields they fill; the assignments decide where each view
     * goes. For example, progressParams becomes contactEdit and titleParams becomes countText.
     */
    public FragmentFeedbackBinding(View view, TextView confirmParams, EditText contentParams, EditText progressParams, ImageView swapParams, LinearLayout headerParams, RelativeLayout primaryParams, RecyclerView backParams, ScrollView controlParams, ImageView btnParams, TextView secondaryParams, TextView footerParams, TextView toolbarParams, TextView titleParams) {
        super(null, 1, view);
        this.confirmText = confirmParams;
        this.contentEdit = contentParams;
        this.contactEdit = progressParams;
        this.addImageButton = swapParams;
        this.imageContainer = headerParams;
        this.toolbarLayout = primaryParams;
        this.imageRecycler = backParams;
        this.scrollView = controlParams;
        this.closeIcon = btnParams;
        this.titleText = secondaryParams;
        this.hintText = footerParams;
        this.submitText = toolbarParams;
        this.countText = titleParams;
    }

    public static FragmentFeedbackBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentFeedbackBinding) ViewDataBinding.B(null, 2131558490, view);
    }

    /**
     * A non-null root with attachToRoot true adds the inflated view to that parent.
     */
    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, 2131558490, root, attachToRoot, null);
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // Passes no parent and false, so the inflated view is returned unattached.
        return (FragmentFeedbackBinding) ViewDataBinding.inflateInternal(inflater, 2131558490, null, false, null);
    }

    /**
     * Takes the general FragmentNavigator2 type, while the stored fragment field is typed
     * FeedbackFragment.
     */
    public abstract void setNavigator(FragmentNavigator2 navigator);

    public abstract void setViewModel(FeedbackViewModel viewModel);

}
