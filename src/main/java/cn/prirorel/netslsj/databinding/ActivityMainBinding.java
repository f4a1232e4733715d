package cn.prirorel.netslsj.databinding;

import app.flow.DataBinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
   public final ConstraintLayout constraintLayout;
   public final FrameLayout frameLayout;

   /**
    * The super call always receives a null first argument and 0. The views passed in are stored as
    * final fields and never replaced.
    */
   public ActivityMainBinding(View root, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
      super((Object)null, 0, root);
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
   }

   /**
    * All three factories use the same layout id, 2131558428. Changing it in one place only would
    * make bind and inflate disagree. Each cast throws ClassCastException if the result is not an
    * ActivityMainBinding.
    */
   public static ActivityMainBinding bind(View view) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (ActivityMainBinding)ViewDataBinding.B((Object)null, 2131558428, view);
   }

   /**
    * Same as the three-argument form, with no parent and attachToParent false.
    */
   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (ActivityMainBinding)ViewDataBinding.F(inflater, 2131558428, (ViewGroup)null, false, (Object)null);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = DataBinderHolder.binderMapper;
      return (ActivityMainBinding)ViewDataBinding.F(inflater, 2131558428, parent, attachToParent, (Object)null);
   }
}
