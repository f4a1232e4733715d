/*
 * Declares the binding for one recommended-drama page: ten views passed in by the subclass, plus a
 * RecommendDramaUIState and a RecommendViewModel set through the two abstract setters. In the
 * concrete binding, the state supplies the cover, name, collected flag and drama id, and the view
 * model supplies playback progress and receives clicks. Both are read when views are refreshed.
 * The static factories inflate or bind a single fixed layout resource.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import app.ui.state.RecommendDramaUIState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.viewmodel.RecommendViewModel;

public abstract class FragmentRecommendDramaBinding extends ViewDataBinding {
  
  /**
   * Holds the last value given to setDramaState. It may be null, which the concrete binding shows
   * as empty text and not collected.
   */
  public RecommendDramaUIState dramaState;
  
  /**
   * Declared as RecommendViewModel; the concrete binding reads it as a BaseDramaViewModel for
   * progress state, click actions and touch callbacks.
   */
  public RecommendViewModel viewModel;
  
  public final ConstraintLayout rootLayout;
  
  public final ConstraintLayout bottomLayout;
  
  public final FrameLayout coverFrame;
  
  public final ImageView coverImage;
  
  /**
   * progressBar and seekBar are both AppCompatSeekBar. The concrete binding disables progressBar
   * and gives the touch listeners to seekBar alone.
   */
  public final AppCompatSeekBar progressBar;
  
  public final AppCompatSeekBar seekBar;
  
  public final TextView titleText;
  
  public final TextView durationText;
  
  public final TextView timeText;
  
  public final View divider;
  
  public FragmentRecommendDramaBinding(final View _root,
                                       final ConstraintLayout rootLayout,
                                       final ConstraintLayout bottomLayout,
                                       final FrameLayout coverFrame,
                                       final ImageView coverImage,
                                       final AppCompatSeekBar progressBar,
                                       final AppCompatSeekBar seekBar,
                                       final TextView titleText,
                                       final TextView durationText,
                                       final TextView timeText, final View divider) {
    // Passes null, 1 and the root to ViewDataBinding; every view arrives already resolved.
    super(null, 1, _root);
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.durationText = durationText;
    this.timeText = timeText;
    this.divider = divider;
  }
  
  public static FragmentRecommendDramaBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    // All three factories use this same layout id, and each casts its result to this type.
    return (FragmentRecommendDramaBinding)F(inflater, 2131558503, root, attachToRoot, null);
  }
  
  public static FragmentRecommendDramaBinding inflate(final LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentRecommendDramaBinding)F(inflater, 2131558503, null, false, null);
  }
  
  public static FragmentRecommendDramaBinding bind(final View view) {
    DataBinderMapperImpl mapper = DataBinderHolder.mapper;
    return (FragmentRecommendDramaBinding)B(null, 2131558503, view);
  }
  
  public abstract void setDramaState(RecommendDramaUIState dramaState);
  
  public abstract void setViewModel(RecommendViewModel viewModel);
}
