/*
 * Abstract binding for a feedback question type item with a single TextView. It keeps the text and
 * checked values handed to its abstract setters and provides inflate and bind factories that share
 * one layout constant and cast to this type.
 */
package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ItemFeedbackQuestionTypeBinding extends ViewDataBinding {

    /**
     * Both values are stored by the subclass setters and read back in C. Neither is an observable,
     * so changes arrive only through the setters.
     */
    public String mText;
    public Boolean mChecked;

    public final TextView textView;

    /**
     * Passes 0 local fields and no binding component, matching the subclass's I, which never
     * reports a change.
     */
    public ItemFeedbackQuestionTypeBinding(View root, TextView textView) {
        super(null, 0, root);
        this.textView = textView;
    }

    public abstract void setText(String text);

    public abstract void setChecked(Boolean checked);

    public static ItemFeedbackQuestionTypeBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemFeedbackQuestionTypeBinding) ViewDataBinding.F(inflater, 2131558521, root, attachToRoot, null);
    }


    public static ItemFeedbackQuestionTypeBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemFeedbackQuestionTypeBinding) ViewDataBinding.F(inflater, 2131558521, null, false, null);
    }


    /**
     * Attaches to an existing view rather than inflating, with the same layout constant as the
     * inflate overloads.
     */
    public static ItemFeedbackQuestionTypeBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        return (ItemFeedbackQuestionTypeBinding) ViewDataBinding.B(null, 2131558521, view);
    }
}
