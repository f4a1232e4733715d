/*
 * Declares the binding type for the drama-end recommendation layout. It holds four views passed in
 * by the subclass constructor, plus the viewModel and fragment that the subclass setters fill. The
 * static factories inflate or bind R.layout.fragment_dram_end_recommend through ViewDataBinding F
 * or B and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import contract.FragmentNavigator2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.DramaEndViewModel;

public abstract class FragmentDramEndRecommendBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final RecyclerView recommendList;

    public final FontsTextView titleView;

    public final TextView messageText;

    public DramaEndViewModel viewModel;

    public DramaEndRecommendFragment fragment;

    /**
     * A subclass supplies the views in this order: back button, list, title, message text.
     */
    public FragmentDramEndRecommendBinding(View view,
            ImageView imageView, RecyclerView recyclerView,
            FontsTextView fontsTextView, TextView textView) {
        super(null, 1, view);
        this.backButton = imageView;
        this.recommendList = recyclerView;
        this.titleView = fontsTextView;
        this.messageText = textView;
    }

    /**
     * This passes a null parent and false, so the inflated view is not attached anywhere.
     */
    public static FragmentDramEndRecommendBinding inflate(LayoutInflater layoutInflater) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramEndRecommendBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_dram_end_recommend, null, false, null);
    }

    /**
     * The parent and attachToParent are passed through unchanged to F.
     */
    public static FragmentDramEndRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramEndRecommendBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_dram_end_recommend, viewGroup, attachToParent, null);
    }

    /**
     * This binds a view that is already inflated; the cast throws if B returns some other binding
     * type.
     */
    public static FragmentDramEndRecommendBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramEndRecommendBinding) ViewDataBinding.B(null, R.layout.fragment_dram_end_recommend, view);
    }

    /**
     * FragmentDramEndRecommendBindingImpl casts the argument to DramaEndRecommendFragment and
     * stores it in fragment.
     */
    public abstract void setNavigator(FragmentNavigator2 fragmentNavigator2);

    public abstract void setViewModel(DramaEndViewModel dramaEndViewModel);
}
