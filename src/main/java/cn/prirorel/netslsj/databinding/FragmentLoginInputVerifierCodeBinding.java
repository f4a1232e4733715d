/*
 * Base binding for the verification code screen: it holds the code input, back button, resend and
 * timer layouts, and timer, resend and tip texts. It also holds view model and fragment fields,
 * with abstract setters for a FragmentNavigator2 and a LoginViewModel. The static factories pass
 * one layout id to ViewDataBinding and cast the result.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.view.InputCodeEditText;
import cn.prirorel.netslsj.viewmodel.LoginViewModel;

public abstract class FragmentLoginInputVerifierCodeBinding extends ViewDataBinding {
    public final InputCodeEditText codeInput;
    public final ImageView backButton;
    public final FontsTextView resendText;
    public final LinearLayout resendLayout;
    public final FontsTextView tipText;
    public final LinearLayout timerLayout;
    public final FontsTextView timerText;
    public LoginViewModel viewModel;
    public LoginInputVerifierCodeFragment fragment;

    /**
     * Order matters. resendLayout comes before timerLayout, and of the three FontsTextViews the
     * first goes to timerText, the second (resendTimerText) to resendText and the third to
     * tipText. Swapping same-typed arguments compiles but binds the wrong views.
     */
    public FragmentLoginInputVerifierCodeBinding(
            View view, InputCodeEditText codeInput, ImageView backButton, LinearLayout resendLayout, LinearLayout timerLayout,
            FontsTextView timerText, FontsTextView resendTimerText, FontsTextView tipText) {
        super(null, 0, view);
        this.codeInput = codeInput;
        this.backButton = backButton;
        this.resendLayout = resendLayout;
        this.timerLayout = timerLayout;
        this.timerText = timerText;
        this.resendText = resendTimerText;
        this.tipText = tipText;
    }

    public abstract void setFragmentCallback(FragmentNavigator2 callback);

    public abstract void setViewModel(LoginViewModel vm);

    public static FragmentLoginInputVerifierCodeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginInputVerifierCodeBinding)ViewDataBinding.F(inflater, 2131558495, null, false, null);
    }

    /**
     * Passes root and attach through, where the one-argument form passes null and false.
     */
    public static FragmentLoginInputVerifierCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginInputVerifierCodeBinding)ViewDataBinding.F(inflater, 2131558495, root, attach, null);
    }

    public static FragmentLoginInputVerifierCodeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (FragmentLoginInputVerifierCodeBinding)ViewDataBinding.B(null, 2131558495, view);
    }
}
