/*
 * Base binding for the login phone number screen: it holds the phone input, the clear, close,
 * back, agreement and password icons, the get-code text and a tip text. It also holds fragment and
 * LoginViewModel fields, with abstract setters for a FragmentNavigator2 and a LoginViewModel. Its
 * static factories pass one layout id to ViewDataBinding and cast the result to this type.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.login.LoginGetSmsFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.LoginViewModel;

public abstract class FragmentLoginGetSmsBinding extends ViewDataBinding {
    public final ImageView agreementIcon;
    public final ImageView backButton;
    public final FontsTextView getCodeText;
    public final EditText phoneInput;
    public final ImageView clearButton;
    public final ImageView closeButton;
    public final FontsTextView tipText;
    public final ImageView passwordIcon;
    public LoginGetSmsFragment mFragment;
    public LoginViewModel mViewModel;

    /**
     * Arguments are positional. The four ImageViews after the input come in the order clear,
     * close, back, agreement, then the password icon, and the two FontsTextViews are the button
     * before the tip. Swapping same-typed views compiles but binds the wrong ones.
     */
    public FragmentLoginGetSmsBinding(
            View view, EditText input, ImageView clear, ImageView close, ImageView back, ImageView agreement,
            ImageView passwordIcon, FontsTextView button, FontsTextView tip) {
        super(null, 1, view);
        this.phoneInput = input;
        this.clearButton = clear;
        this.closeButton = close;
        this.backButton = back;
        this.agreementIcon = agreement;
        this.passwordIcon = passwordIcon;
        this.getCodeText = button;
        this.tipText = tip;
    }

    public abstract void setFragmentCallback(FragmentNavigator2 callback);

    public abstract void setViewModel(LoginViewModel vm);

    public static FragmentLoginGetSmsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginGetSmsBinding)ViewDataBinding.F(inflater, 2131558494, null, false, null);
    }

    /**
     * Passes root and attach through, unlike the one-argument form.
     */
    public static FragmentLoginGetSmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginGetSmsBinding)ViewDataBinding.F(inflater, 2131558494, root, attach, null);
    }

    public static FragmentLoginGetSmsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginGetSmsBinding)ViewDataBinding.B(null, 2131558494, view);
    }
}
