/*
 * Base binding for the subject page layout. It holds the FrameLayout container and the title and
 * fragment values, and leaves their setters to a subclass. The static factories inflate
 * R.layout.fragment_subject with or without a parent, or bind an existing view, and cast the
 * result to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.subject.SubjectFragment;

public abstract class FragmentSubjectBinding extends ViewDataBinding {

    public final FrameLayout container;
    public String mTitle;
    public SubjectFragment mFragment;

    public FragmentSubjectBinding(View view, FrameLayout container) {
        super(null, 0, view);
        this.container = container;
    }

    public abstract void setTitle(String title);

    public abstract void setFragment(SubjectFragment fragment);

    /**
     * The one-argument overload below makes this same call with a null root and attachToRoot
     * false.
     */
    public static FragmentSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject, root, attachToRoot, null);
    }

    public static FragmentSubjectBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subject, null, false, null);
    }

    public static FragmentSubjectBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        // The cast throws ClassCastException if the returned binding is not a
        // FragmentSubjectBinding.
        return (FragmentSubjectBinding) ViewDataBinding.B(null, R.layout.fragment_subject, view);
    }
}
