/*
 * Declares the views of a video watermark overlay, six Guidelines and a logo ImageView, plus two
 * bound values: the VideoWatermarkData in mData and a Boolean in mVisible. The constructor only
 * stores the views handed in, and the subclass implements both setters and the binding. The static
 * inflate and bind methods create or wrap one layout through ViewDataBinding.F or B and cast the
 * result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.state.VideoWatermarkData;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ViewVideoWatermarkBinding extends ViewDataBinding {
    public final Guideline guidelineBottom1;
    public final Guideline guidelineEnd1;
    public final Guideline guidelineEnd2;
    public final Guideline guidelineStart1;
    public final Guideline guidelineStart2;
    public final Guideline guidelineTop1;
    public final ImageView ivLogo;

    public VideoWatermarkData mData;
    /**
     * A boxed Boolean, so it can be null as well as true or false; the subclass turns it into a
     * plain flag before use.
     */
    public Boolean mVisible;

    public ViewVideoWatermarkBinding(View view, Guideline guidelineBottom1,
        Guideline guidelineEnd1, Guideline guidelineEnd2, Guideline guidelineStart1,
        Guideline guidelineStart2, Guideline guidelineTop1, ImageView ivLogo) {
        super(null, 0, view);
        this.guidelineBottom1 = guidelineBottom1;
        this.guidelineEnd1 = guidelineEnd1;
        this.guidelineEnd2 = guidelineEnd2;
        this.guidelineStart1 = guidelineStart1;
        this.guidelineStart2 = guidelineStart2;
        this.guidelineTop1 = guidelineTop1;
        this.ivLogo = ivLogo;
    }

    public abstract void setData(VideoWatermarkData data);

    /**
     * Kept apart from setData so visibility can change without a new data object.
     */
    public abstract void setVisible(Boolean visible);

    /**
     * The one-argument overload below passes no parent and false instead of the caller's values.
     */
    public static ViewVideoWatermarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ViewVideoWatermarkBinding) ViewDataBinding.F(inflater, 2131558630, root, attachToRoot, null);
    }

    public static ViewVideoWatermarkBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ViewVideoWatermarkBinding) ViewDataBinding.F(inflater, 2131558630, null, false, null);
    }

    public static ViewVideoWatermarkBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ViewVideoWatermarkBinding) ViewDataBinding.B(null, 2131558630, view);
    }
}
