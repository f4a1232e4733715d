/*
 * Concrete holder for picList with nothing to bind: C only clears mDirtyFlags, which starts at
 * zero and is set by no member here, so E returns false.
 */
package cn.prirorel.netslsj.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TemplateConcatPicBindingImpl extends TemplateConcatPicBinding {
  public long mDirtyFlags;

  @Override
  public final void C() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean E() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean I(int localFieldId, int fieldId, Object object) {
    return false;
  }

  public TemplateConcatPicBindingImpl(RecyclerView picList, View view) {
    super(picList, view);
  }
}
