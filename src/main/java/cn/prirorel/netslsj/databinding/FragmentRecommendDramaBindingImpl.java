/*
 * Binds a recommended-drama page to its RecommendDramaUIState and to a view model's progress
 * StateFlow, and sends clicks and seek-bar events back to the view model. The setters and the flow
 * callback I() raise bits in dirtyFlags under the object lock. C() takes and clears those bits,
 * then refreshes only the groups whose masks match: drama state (0x12), progress (0x15), the time
 * label (0x18) and one-time wiring (0x10). onClick dispatches on listener id, touch start and stop
 * are forwarded to the view model, and onProgressChanged copies a progress value onto progressBar.
 */
package cn.prirorel.netslsj.databinding;

import app.ui.ClickAction;

import uistate.ProgressUIState;
import app.ui.state.RecommendDramaUIState;

import app.flow.BindingHelper;

import app.util2.CommonUtilsKt;

import listener.ClickHandler;
import listener.ClickListener;
import callback.IndexedSeekBarListener;
import callback.SeekBarProgressHandler;
import callback.SeekBarStateHandler;
import callback.SeekBarTouchHandler;

import seekbar.SeekBarListener;

import image.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import adapter.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel;
import cn.prirorel.netslsj.viewmodel.RecommendViewModel;

public class FragmentRecommendDramaBindingImpl extends FragmentRecommendDramaBinding
    implements ClickHandler, SeekBarStateHandler, SeekBarTouchHandler, SeekBarProgressHandler {
  /**
   * Pairs four view ids with slots 15 to 18 of the 19-slot array the constructor reads.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();
  
  /**
   * Passed on the first bind as the last listener argument for progressBar, whose other three
   * listener arguments are null.
   */
  public final SeekBarListener progressBarListener = new SeekBarListener(4, this);
  
  /**
   * Bits: 0x1 means the progress flow changed, 0x2 a drama state was set, 0x4 a view model was set
   * and 0x10 the first bind. The time mask also reads 0x8, which none of the shown setters raise.
   * The constructor replaces the -1 start value with 16.
   */
  public long dirtyFlags = -1L;
  
  public final ConstraintLayout lanIcon;
  
  public final ImageView leftTextView;
  
  public final FontsTextView centerTextView;

  public final ImageView collectIcon;
  
  public final FontsTextView selectionText;

  public final ClickListener collectClickListener;
  
  public final ClickListener selectionClickListener;

  public final SeekBarListener seekBarTouchListener;
  
  public final ClickListener selectionListener;
  
  public final IndexedSeekBarListener seekBarProgressListener;

  public final ClickListener continuePlayListener;
  public final ClickListener collectChangeListener;
  public final IndexedSeekBarListener seekBarStateListener;
  
  static {
    viewIdIndex.put(2131362160, 15);
    viewIdIndex.put(2131362287, 16);
    viewIdIndex.put(2131362242, 17);
    viewIdIndex.put(2131362723, 18);
  }
  
  public FragmentRecommendDramaBindingImpl(final View root) {
    this(root, ViewDataBinding.H(root, 19, viewIdIndex));
  }

  // The layout's views are mapped once and handed over here.
  private FragmentRecommendDramaBindingImpl(final View root, final Object[] binding) {
    // The casts follow the superclass parameter list slot by slot; a slot that holds another view
    // type throws ClassCastException.
    super(root,
            (ConstraintLayout) binding[7],
            (ConstraintLayout) binding[1],
            (FrameLayout) binding[15],
            (ImageView) binding[9],
            (AppCompatSeekBar) binding[14],
            (AppCompatSeekBar) binding[2],
            (TextView) binding[13],
            (TextView) binding[12],
            (TextView) binding[10],
            (View) binding[8]);

    ImageView markImage = (ImageView)binding[17];
    LinearLayout centerLayout = (LinearLayout)binding[16];
    TextView hintText = (TextView)binding[18];

    this.rootLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.coverImage.setTag(null);
    ((ConstraintLayout)binding[0]).setTag(null);
    this.lanIcon = (ConstraintLayout)binding[11];
    this.lanIcon.setTag(null);
    this.leftTextView = (ImageView)binding[3];
    this.leftTextView.setTag(null);
    this.centerTextView = (FontsTextView)binding[4];
    this.centerTextView.setTag(null);
    this.collectIcon = (ImageView)binding[5];
    this.collectIcon.setTag(null);
    this.selectionText = (FontsTextView)binding[6];
    this.selectionText.setTag(null);
    this.progressBar.setTag(null);
    this.seekBar.setTag(null);
    this.titleText.setTag(null);
    this.durationText.setTag(null);
    this.timeText.setTag(null);
    this.divider.setTag(null);
    N(root);
    // The ids 4 to 8 given to the five click listeners are the cases onClick switches on: 4 and 5
    // change the collection, 6 and 7 request selection, and 8 continues play.
    this.collectClickListener = new ClickListener(this, 5);
    this.selectionClickListener = new ClickListener(this, 6);
    this.seekBarTouchListener = new SeekBarListener(this, 3);
    this.selectionListener = new ClickListener(this, 7);
    // The explicit casts choose which handler interface each IndexedSeekBarListener is built
    // against: the touch handler for id 2 and the progress handler for id 1.
    this.seekBarProgressListener = new IndexedSeekBarListener((SeekBarTouchHandler)this, 2);
    this.continuePlayListener = new ClickListener(this, 8);
    this.collectChangeListener = new ClickListener(this, 4);
    this.seekBarStateListener = new IndexedSeekBarListener((SeekBarProgressHandler)this, 1);
    synchronized (this) {
      // 16 is bit 0x10 alone, which matches all four masks, so the first C() runs every group.
      this.dirtyFlags = 16L;
    } 
    K();
  }
  
  @Override
  public final void C() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing the bits in one locked step keeps any bit raised during this pass for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RecommendDramaUIState dramaState = this.dramaState;
    BaseDramaViewModel viewModel = this.viewModel;
    // Set by bit 0x2 or 0x10. For example, after setDramaState alone dirty is 0x2: masking with
    // 0x15, 0x18 and 0x10 gives 0 each time, so only the drama views are refreshed.
    long dramaStateDirty = 0x12L & dirtyFlags;
    String title;
    boolean collected;
    int collectIconId;
    String dramaCover;
    if (dramaStateDirty != 0L) {
      if (dramaState != null) {
        dramaCover = dramaState.dramaCover;
        title = dramaState.name;
        collected = dramaState.collected;
        // The same fixed resource id is used whether or not a state is set; it goes to loadImage
        // together with the cover URL.
        collectIconId = 2131230852;
      } else {
        title = null;
        dramaCover = null;
        collected = false;
        collectIconId = 2131230852;
      }
    } else {
      title = null;
      dramaCover = null;
      collected = false;
      // These defaults are never applied, because the drama-view updates below check the same
      // mask.
      collectIconId = 0;
    }
    long initialDirty = 0x10L & dirtyFlags;
    int bgIconId;
    int isMainIconId;
    int unSelectIconId;
    if (initialDirty != 0L) {
      bgIconId = 2131230993;
      isMainIconId = 2131230994;
      unSelectIconId = 2131099695;
    } else {
      bgIconId = 0;
      isMainIconId = 0;
      unSelectIconId = 0;
    }
    // The time label reads progressBar's current progress, not the flow's value, and it is read
    // before the setMax calls further down in this pass.
    boolean timeDirty = ((0x18L & dirtyFlags) != 0L);
    String time = null;

    if (timeDirty)
      time = CommonUtilsKt.formatDuration(this.progressBar.getProgress());
    // Mask 0x15 covers a flow change (0x1), a new view model (0x4) and the first bind. For
    // example, setViewModel alone gives 0x4, which re-registers the flow at slot 0 and refreshes
    // the progress views, while the drama and time groups stay untouched.
    long progressStateDirty = 0x15L & dirtyFlags;
    boolean isShow;
    int duration;
    int progress;
    boolean hidden;
    String durationLabel;
    if (progressStateDirty != 0L) {
      // A null view model passes a null flow to slot 0.
      StateFlow<?> observable = (viewModel != null) ?
              viewModel.getProgressUIState() : null;
      BindingHelper.bindObservable(this, 0, observable);
      // The value is cast to ProgressUIState. A missing state gives zero progress, zero duration
      // and controls not visible.
      ProgressUIState progressUIState = observable != null ? (ProgressUIState) observable.getValue() : null;
      if (progressUIState != null) {
        isShow = progressUIState.controlsVisible;
        duration = progressUIState.duration;
        progress = progressUIState.progress;
      } else {
        progress = 0;
        isShow = false;
        duration = 0;
      }
      // Because hidden is the inverse of controlsVisible, bottomLayout and lanIcon receive
      // opposite flags from setVisibilityAnimated below.
      hidden = !isShow;
      durationLabel = CommonUtilsKt.formatDuration(duration);
    } else {
      durationLabel = null;
      progress = 0;
      isShow = false;
      duration = 0;
      hidden = false;
    }
    if (initialDirty != 0L) {
      CommonUtilsKt.setClickListener(this.continuePlayListener, this.rootLayout, null);
      CommonUtilsKt.setSelectorBackground(this.leftTextView, bgIconId, isMainIconId);
      CommonUtilsKt.setClickListener(this.collectChangeListener, this.leftTextView, null);
      CommonUtilsKt.setClickListener(this.collectClickListener, this.centerTextView, null);
      CommonUtilsKt.setClickListener(this.selectionClickListener, this.collectIcon, null);
      CommonUtilsKt.setClickListener(this.selectionListener, this.selectionText, null);
      // progressBar is disabled and given only progressBarListener. seekBar takes the progress,
      // touch and state listeners in the first three positions.
      CommonUtilsKt.setViewEnabled(this.progressBar, false);
      CommonUtilsKt.setSeekBarListeners(this.progressBar, null, null, null, this.progressBarListener);
      CommonUtilsKt.setSeekBarListeners(this.seekBar, this.seekBarProgressListener, this.seekBarTouchListener,
              this.seekBarStateListener, null);
      CommonUtilsKt.setGradientBackground(this.divider, unSelectIconId, 0, 0, 0, 0, 0, 10.0F,
              0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
    } 
    if (progressStateDirty != 0L) {
      CommonUtilsKt.setVisibilityAnimated(this.bottomLayout, hidden, false, false);
      CommonUtilsKt.setVisibilityAnimated(this.lanIcon, isShow, false, false);
      // Only progressBar's max is set here; within this class its progress is set only by
      // onProgressChanged.
      this.progressBar.setMax(duration);
      ProgressBar seekBar = this.seekBar;
      // The values are compared first, so an equal value causes no setProgress call; the new max
      // is applied after the progress.
      if (progress != seekBar.getProgress())
        seekBar.setProgress(progress);
      this.seekBar.setMax(duration);
      // titleText shows the formatted duration. The drama name goes to timeText and the time label
      // to durationText.
      TextBindingAdapter.setText(this.titleText, durationLabel);
    }
    if (dramaStateDirty != 0L) {
      BindingAdapters.loadImage(5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, collectIconId, this.coverImage, dramaCover, false);
      // leftTextView's selected state mirrors collected, drawn over the selector background set on
      // the first bind.
      CommonUtilsKt.setViewSelected(this.leftTextView, collected);
      TextBindingAdapter.setText(this.timeText, title);
    }
    if (timeDirty)
      TextBindingAdapter.setText(this.durationText, time); 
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
    boolean dirty = false;
    // Only slot 0, the progress flow registered in C(), is handled. fieldId 0 raises 0x1, which
    // lies within 0x15, so the next pass re-reads progress; every other case returns false.
    if (localFieldId != 0)
      return false;
    StateFlow<?> progressState = (StateFlow<?>) object;
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
        dirty = true;
      }
    }
    return dirty;
  }
  
  @Override
  public final void setDramaState(final RecommendDramaUIState dramaState) {
    // A null state is accepted; the next pass clears the name and cover and shows the page as not
    // collected.
    this.dramaState = dramaState;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    z(13);
    K();
  }
  
  @Override
  public final void setViewModel(final RecommendViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    } 
    // Setting the view model raises only 0x4, which refreshes the progress group and leaves the
    // drama views as they were.
    z(55);
    K();
  }
  
  @Override
  public final void onStopTrackingTouch() {
    BaseDramaViewModel viewModel = this.viewModel;
    // Forwarded to the view model; with no view model the event is dropped.
    if (viewModel != null)
      viewModel.onStopTrackingTouchBar(); 
  }
  
  @Override
  public final void onStartTrackingTouch() {
    BaseDramaViewModel viewModel = this.viewModel;
    if (viewModel != null)
      viewModel.onStartTrackingTouchBar(); 
  }
  
  @Override
  public final void onClick(final int sourceId) {
    RecommendDramaUIState dramaState;
    BaseDramaViewModel viewModel;
    // Cases 6 and 7 do the same thing, as do 4 and 5. The collect cases need both a view model and
    // a drama state, and they use the dramaId of the state held at click time.
    switch (sourceId) {
      case 8:
        viewModel = this.viewModel;
        if (viewModel != null)
          viewModel.doClickAction(ClickAction.CONTINUE_PLAY); 
        break;
      case 7:
        viewModel = this.viewModel;
        if (viewModel != null)
          viewModel.doClickAction(ClickAction.SELECTION); 
        break;
      case 6:
        viewModel = this.viewModel;
        if (viewModel != null)
          viewModel.doClickAction(ClickAction.SELECTION); 
        break;
      case 5:
        dramaState = this.dramaState;
        viewModel = this.viewModel;
        if (viewModel != null && dramaState != null)
          viewModel.doCollectChangeAction(dramaState.dramaId); 
        break;
      case 4:
        dramaState = this.dramaState;
        viewModel = this.viewModel;
        if (viewModel != null && dramaState != null)
          viewModel.doCollectChangeAction(dramaState.dramaId); 
        break;
      default:
        break;
    } 
  }
  
  @Override
  public final void onProgressChanged(final int progress) {
    // Copies the received progress onto progressBar without touching seekBar or the progress flow.
    ProgressBar pb = this.progressBar;
    if (pb != null)
      pb.setProgress(progress); 
  }
}
