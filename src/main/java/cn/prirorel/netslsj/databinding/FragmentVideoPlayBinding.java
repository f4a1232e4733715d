/*
 * Base binding for the video play layout. It holds the container, cover image, Lottie loading
 * animation, media3 PlayerView, seek bar and time text that a subclass passes in. It also keeps a
 * VideoPlayViewModel field set through the abstract setViewModel. The static factories inflate
 * R.layout.fragment_video_play under an optional parent, or bind an existing view, and cast the
 * result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.VideoPlayViewModel;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {

    /**
     * Unlike the mViewModel fields of the other bases, this field is named viewModel, and nothing
     * in this class reads it.
     */
    public VideoPlayViewModel viewModel;
    public final ConstraintLayout container;
    public final ImageView coverView;
    public final LottieAnimationView loadingView;
    public final PlayerView playerView;
    public final AppCompatSeekBar progressBar;
    public final FontsTextView timeText;

    /**
     * The views arrive already looked up by the caller and are stored as given; this class never
     * searches the layout itself.
     */
    public FragmentVideoPlayBinding(View view, ConstraintLayout container, ImageView coverView,
            LottieAnimationView loadingView, PlayerView playerView, AppCompatSeekBar progressBar,
            FontsTextView timeText) {
        super(null, 1, view);
        this.container = container;
        this.coverView = coverView;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.timeText = timeText;
    }

    public abstract void setViewModel(VideoPlayViewModel viewModel);

    public static FragmentVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, null);
    }

    /**
     * This is the three-argument inflate with a null parent and attachToRoot false.
     */
    public static FragmentVideoPlayBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_play, null, false, null);
    }

    public static FragmentVideoPlayBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentVideoPlayBinding) ViewDataBinding.B(null, R.layout.fragment_video_play, view);
    }
}
