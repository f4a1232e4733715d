/*
 * Declares the binding type for the drama part detail layout. It holds the player container, the
 * cover and play/pause images, the control panel, two seek bars and three text views. It also
 * holds partState, viewModel and fragment fields for the abstract setters to fill. The static
 * factories inflate or bind R.layout.fragment_drama_part_detail through ViewDataBinding F or B and
 * cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import contract.FragmentNavigator2;

import app.ui.state.PartDramaUIState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;

public abstract class FragmentDramaPartDetailBinding extends ViewDataBinding {
    public final ImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatSeekBar volumeSeekBar;
    public final FrameLayout fullPlayerViewContainer;

    public final ImageView playPauseBtn;

    public final LinearLayout controlPanel;

    public final AppCompatSeekBar progressSeekBar;

    public final TextView currentTime;

    public final TextView totalTime;

    public final TextView partTitle;

    public PartDramaUIState partState;

    public DramaViewModel viewModel;

    public DramaPartDetailFragment fragment;

    /**
     * Parameters of the same type are matched by position only. The first ImageView is the cover
     * and the second is play/pause. The first seek bar is volume and the second is progress. The
     * three TextViews become currentTime, totalTime and partTitle in that order, so reordering the
     * arguments swaps the views silently.
     */
    public FragmentDramaPartDetailBinding(View view,
            ConstraintLayout constraintLayout, FrameLayout fullPlayerViewContainer,
            ImageView imageView, ImageView playPauseBtn,
            LinearLayout controlPanel, AppCompatSeekBar volumeSeekBar,
            AppCompatSeekBar progressSeekBar, TextView textView,
            TextView textView2, TextView textView3) {
        super(null, 3, view);
        this.rootLayout = constraintLayout;
        this.fullPlayerViewContainer = fullPlayerViewContainer;
        this.coverImage = imageView;
        this.playPauseBtn = playPauseBtn;
        this.controlPanel = controlPanel;
        this.volumeSeekBar = volumeSeekBar;
        this.progressSeekBar = progressSeekBar;
        this.currentTime = textView;
        this.totalTime = textView2;
        this.partTitle = textView3;
    }

    /**
     * This binds a view that is already inflated; the cast throws if B returns a different binding
     * type.
     */
    public static FragmentDramaPartDetailBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaPartDetailBinding) ViewDataBinding.B(null, R.layout.fragment_drama_part_detail, view);
    }

    /**
     * This passes a null parent and false, so the inflated view stays detached.
     */
    public static FragmentDramaPartDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaPartDetailBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_drama_part_detail, null, false, null);
    }

    /**
     * The parent and attachToParent are passed through unchanged to F.
     */
    public static FragmentDramaPartDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentDramaPartDetailBinding) ViewDataBinding.F(layoutInflater, R.layout.fragment_drama_part_detail, viewGroup, attachToParent, null);
    }

    public abstract void setNavigator(FragmentNavigator2 fragmentNavigator2);

    /**
     * This state is kept in the partState field, apart from the view model.
     */
    public abstract void setPartState(PartDramaUIState partDramaUiState);

    public abstract void setViewModel(DramaViewModel dramaViewModel);
}
