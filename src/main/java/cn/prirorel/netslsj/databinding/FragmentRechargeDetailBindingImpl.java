/*
 * Concrete recharge-detail binding whose only behaviour is a back click. The constructor raises
 * bit 0x4 for the first bind, and when that bit is set C() attaches a ClickListener built on this
 * binding to headerImage. onClick then calls the fragment's onNavigateBack when a fragment has
 * been set.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import listener.ClickHandler;
import listener.ClickListener;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.prirorel.netslsj.page.mine.RechargeDetailFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;

public class FragmentRechargeDetailBindingImpl extends FragmentRechargeDetailBinding implements ClickHandler {
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  /**
   * Pending bits: 0x2 means a fragment was set and 0x4 the first bind; the constructor replaces
   * the -1 start value with 4.
   */
  public long dirtyFlags = -1L;
  
  public final ClickListener navigateBackListener;
  
  static {
    // Maps two view ids to slots 2 and 3 of the four-slot array the constructor reads.
    viewIdIndex.put(2131362149, 2);
    viewIdIndex.put(2131362479, 3);
  }
  
  public FragmentRechargeDetailBindingImpl(final View root) {
    this(root, ViewDataBinding.H(root, 4, viewIdIndex));
  }
  
  // The layout's views are mapped once and handed over here.
  private FragmentRechargeDetailBindingImpl(final View root, final Object[] binding) {
    super(root, (ImageView)binding[1], (RecyclerView)binding[3]);
    FitStatusBarConstraintLayout titleBar = (FitStatusBarConstraintLayout)binding[2];
    this.headerImage.setTag(null);
    ((ConstraintLayout)binding[0]).setTag(null);
    N(root);
    this.navigateBackListener = new ClickListener(this, 1);
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    K();
  }
  
  @Override
  public final void C() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Only bit 0x4 triggers view work. Bit 0x2 from setFragment updates nothing here, because
    // onClick reads the fragment at click time.
    if ((dirtyFlags & 0x4L) != 0L) {
      ImageView headerImage = this.headerImage;
      CommonUtilsKt.setClickListener(this.navigateBackListener, headerImage, null); 
    }
  }
  
  @Override
  public final boolean E() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final boolean I(final int localFieldId, final int fieldId, final Object object) {
    // No observable is registered, so every field change is reported as no change.
    return false;
  }
  
  @Override
  public final void setFragment(final FragmentNavigator2 fragment) {
    // The fragment is cast to RechargeDetailFragment; any other navigator type throws
    // ClassCastException.
    this.fragment = (RechargeDetailFragment)fragment;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    z(27);
    K();
  }
  
  @Override
  public final void onClick(final int sourceId) {
    // sourceId is ignored, and a null fragment makes the click a no-op.
    FragmentNavigator2 fragment = this.fragment;
    if (fragment != null)
      fragment.onNavigateBack(); 
  }
}
