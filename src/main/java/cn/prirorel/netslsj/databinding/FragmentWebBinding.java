/*
 * Base binding for the web page layout. It holds the LinearLayout container and the WebView, plus
 * the fragment, title and visibility values whose setters a subclass supplies. The static
 * factories inflate R.layout.fragment_web with or without a parent, or bind an existing view, and
 * cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.web.WebFragment;

public abstract class FragmentWebBinding extends ViewDataBinding {

    public WebFragment mFragment;
    public String mTitle;
    /**
     * This is a boxed Boolean, so it can be null; the subclass turns it into the container's
     * visibility.
     */
    public Boolean mVisible;
    public final LinearLayout container;
    public final WebView webView;

    public FragmentWebBinding(View view, LinearLayout container, WebView webView) {
        super(null, 0, view);
        this.container = container;
        this.webView = webView;
    }

    public abstract void setVisible(Boolean visible);

    /**
     * The parameter is the FragmentNavigator2 interface while mFragment is a WebFragment, so an
     * implementation has to cast before storing it.
     */
    public abstract void setFragment(FragmentNavigator2 fragment);

    public abstract void setTitle(String title);

    public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, null);
    }

    public static FragmentWebBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, null, false, null);
    }

    public static FragmentWebBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentWebBinding) ViewDataBinding.B(null, R.layout.fragment_web, view);
    }
}
