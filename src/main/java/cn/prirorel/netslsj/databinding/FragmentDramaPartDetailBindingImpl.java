/*
 * Binds a drama part detail screen's views to a part state, a drama view model and a fragment
 * navigator, and sends taps and seek bar events back to them. Setters and observed sources set
 * bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose masks overlap them. The part's video source and two StateFlows from
 * the view model are watched as local fields 0 to 2, and their changes arrive in I. Every click
 * listener calls handleClick with its own id, and the seek bar tracking callbacks forward to the
 * view model when one is set.
 */
package cn.prirorel.netslsj.databinding;

import contract.FragmentNavigator2;

import app.ui.state.DramaDetailPageUIState;
import app.ui.state.DramaPublicInfoUIState;
import app.ui.state.PartDramaUIState;
import uistate.ProgressUIState;

import app.flow.BindingHelper;
import app.flow.ReferenceCleaner;
import app.flow.VideoSource;


import listener.ClickHandler;
import listener.ClickListener;
import listener.ProgressChangeListener;
import listener.SeekBarListenerAdapter;
import listener.SeekBarStateListener;
import listener.SeekBarTouchListener;

import image.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import app.util2.CommonUtilsKt;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;

import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment;
import cn.prirorel.netslsj.view.FitStatusBarConstraintLayout;
import cn.prirorel.netslsj.view.FontsTextView;
import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;

import app.ui.ClickAction;

import callback.ClickAdapter;
import callback.ProgressListener;

import adapter.TextBindingAdapter;

public class FragmentDramaPartDetailBindingImpl extends FragmentDramaPartDetailBinding implements ClickHandler, SeekBarStateListener, ProgressChangeListener, SeekBarTouchListener {
    // Views that have an id but no binding expression, mapped to their binding index.
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ProgressListener progressListener;
    /**
     * Dirty bits: 1 video source, 2 progress flow, 4 detail page flow, 8 navigator, 16 part state,
     * 32 view model, and 128 for the full first pass. executeBindings also sets 0x100 or 0x200 on
     * its local copy for a non-empty or empty video url.
     */
    public long dirtyFlags;
    public final ImageView coverImage2;
    public final ImageView collectButton;
    public final FontsTextView collectCountText;
    public final TextView descriptionText;
    public final ConstraintLayout progressContainer;
    public final ImageView playIcon;
    public final TextView episodeTitleText;
    public final ImageView vipBadge;
    public final FontsTextView shareText;
    public final ClickListener onFavoriteClick;
    public final ClickAdapter onSeekBarChange;
    public final ClickListener onBackClick;
    public final ClickListener onShareClick;
    public final SeekBarListenerAdapter onProgressChange;
    public final ClickListener onVideoModeClick;
    public final ClickListener onSelectionClick;
    public final ClickListener onCollectClick;
    public final ClickListener onCollectTextClick;
    public final SeekBarListenerAdapter onSeekBarTouch;
    // The Impl's names for the base class's views.
    public final ImageView playButton;
    public final LinearLayout controlBar;
    public final AppCompatSeekBar progressBar;
    public final AppCompatSeekBar seekBar;
    public final TextView titleText;

    static {
        // Indices 19 to 23 are views found by id only. Index 19 goes to the base class, while 20
        // to 23 are only read into locals in the constructor.
        viewIdMap.put(2131362160, 19);
        viewIdMap.put(2131362149, 20);
        viewIdMap.put(2131362552, 21);
        viewIdMap.put(2131362287, 22);
        viewIdMap.put(2131362723, 23);
    }

    public FragmentDramaPartDetailBindingImpl(View root) {
        this(root, ViewDataBinding.H(root, 24, viewIdMap));
    }

    /**
     * Slots 3, 4, 6, 7, 12, 13 and 16 to 19 go to the base class, slots 1, 2, 5 and 8 to 15 are
     * kept in this class's fields, and slots 0 and 20 to 23 are only read into locals.
     */
    private FragmentDramaPartDetailBindingImpl(View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[3], (FrameLayout) bindings[19], (ImageView) bindings[4], (ImageView) bindings[6], (LinearLayout) bindings[12], (AppCompatSeekBar) bindings[18], (AppCompatSeekBar) bindings[7], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[16]);
        // Each alias is the same view object as the base field, so a tag or listener set through
        // either name lands on one view.
        this.playButton = this.playPauseBtn;
        this.controlBar = this.controlPanel;
        this.progressBar = this.progressSeekBar;
        this.seekBar = this.volumeSeekBar;
        this.titleText = this.partTitle;
        // Handed only to the progress bar's listener slot, during the first binding pass.
        this.progressListener = new ProgressListener(this);
        this.dirtyFlags = -1L;
        FitStatusBarConstraintLayout bottomLayout = (FitStatusBarConstraintLayout) bindings[20];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        this.coverImage2 = (ImageView) bindings[1];
        this.collectButton = (ImageView) bindings[10];
        FontsTextView ntnumtext = (FontsTextView) bindings[11];
        this.collectCountText = ntnumtext;
        TextView tvintroduction = (TextView) bindings[14];
        this.descriptionText = tvintroduction;
        ConstraintLayout boxshareshow = (ConstraintLayout) bindings[15];
        this.progressContainer = boxshareshow;
        ImageView ivplayvideo = (ImageView) bindings[2];
        this.playIcon = ivplayvideo;
        TextView tvrankshort = (TextView) bindings[5];
        this.episodeTitleText = tvrankshort;
        ImageView ivaddlove = (ImageView) bindings[8];
        this.vipBadge = ivaddlove;
        FontsTextView sharenum = (FontsTextView) bindings[9];
        this.shareText = sharenum;
        LinearLayout toolbarcollect = (LinearLayout) bindings[22];
        Space spacestatusbarheight = (Space) bindings[21];
        TextView tvandroidhasnetchinformphone = (TextView) bindings[23];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.playButton.setTag(null);
        this.controlBar.setTag(null);
        layout.setTag(null);
        this.coverImage2.setTag(null);
        this.collectButton.setTag(null);
        this.collectCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.progressContainer.setTag(null);
        this.playIcon.setTag(null);
        this.episodeTitleText.setTag(null);
        this.vipBadge.setTag(null);
        this.shareText.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.currentTime.setTag(null);
        this.totalTime.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The int passed to each listener is the id handed back to handleClick; ids 3, 4 and 5
        // belong to the seek bar adapters and reach its callbacks.
        this.onBackClick = new ClickListener(this, 1);
        this.onVideoModeClick = new ClickListener(this, 2);
        this.onSeekBarTouch = new SeekBarListenerAdapter((SeekBarTouchListener) this, 3);
        this.onSeekBarChange = new ClickAdapter(this, 4);
        this.onProgressChange = new SeekBarListenerAdapter((ProgressChangeListener) this, 5);
        this.onCollectClick = new ClickListener(this, 6);
        this.onCollectTextClick = new ClickListener(this, 7);
        this.onFavoriteClick = new ClickListener(this, 8);
        this.onShareClick = new ClickListener(this, 9);
        this.onSelectionClick = new ClickListener(this, 10);
        synchronized (this) {
            // Leaves only bit 0x80 set, so the first executeBindings runs every block whose mask
            // includes it: listeners, backgrounds and all state-driven views.
            this.dirtyFlags = 128L;
        }
        // Comes after the listener fields are assigned, because the 0x80 pass hands those
        // listeners to the views.
        requestRebind();
    }

    @Override
    public final boolean I(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                VideoSource videoSource = (VideoSource) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                StateFlow observableState = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                StateFlow observableState2 = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and brings another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PartDramaUIState partDramaUiState = this.partState;
        DramaViewModel dramaViewModel = this.viewModel;
        int vipBadgeBackground;
        int playButtonSelectedBackground;
        int playButtonBackground;
        int vipBadgeSelectedBackground;
        int controlBarColor;
        // The drawable and colour ids are needed only on the 0x80 pass. Otherwise they stay 0,
        // because the block that applies them is gated by the same bit.
        if ((dirtyFlags & 0x80L) != 0L) {
            vipBadgeBackground = 2131230993;
            playButtonSelectedBackground = 2131231079;
            vipBadgeSelectedBackground = 2131230994;
            controlBarColor = 2131099695;
            playButtonBackground = 2131231078;
        } else {
            vipBadgeBackground = 0;
            playButtonBackground = 0;
            controlBarColor = 0;
            playButtonSelectedBackground = 0;
            vipBadgeSelectedBackground = 0;
        }
        String progressText;
        // Mask 0xc0 means bit 0x40 or 0x80. The text comes from the progress bar's own current
        // value, not from any state object.
        if ((dirtyFlags & 0xc0L) != 0L) {
            progressText = CommonUtilsKt.formatDuration(this.progressBar.getProgress());
        } else {
            progressText = null;
        }
        // Mask 0x91 covers a new part state (0x10), a change in its video source (0x01) or the
        // first pass.
        long partFlags = dirtyFlags & 0x91L;
        String totalIndexText;
        boolean urlEmpty;
        String curIndexText;
        String dramaCover;
        if (partFlags != 0L) {
            // Episode texts and the cover are recomputed only when the part state changed or on
            // the first pass. A video source change alone leaves them null, and their views are
            // skipped below.
            if ((dirtyFlags & 0x90L) != 0L) {
                String curIndex;
                String totalNum;
                if (partDramaUiState != null) {
                    curIndex = partDramaUiState.curIndex;
                    dramaCover = partDramaUiState.dramaCover;
                    totalNum = partDramaUiState.totalNum;
                } else {
                    dramaCover = null;
                    totalNum = null;
                    curIndex = null;
                }
                curIndexText = this.episodeTitleText.getResources().getString(2131951722, curIndex);
                // Both strings are formatted even when partState is null, with null arguments.
                totalIndexText = this.totalTime.getResources().getString(2131951723, curIndex, totalNum);
            } else {
                curIndexText = null;
                totalIndexText = null;
                dramaCover = null;
            }
            VideoSource videoSource;
            if (partDramaUiState != null) {
                videoSource = partDramaUiState.videoUrl;
            } else {
                videoSource = null;
            }
            // Keep the observer of local field 0 attached to the current video url source.
            if (videoSource == null) {
                ReferenceCleaner listener = d[0];
                if (listener != null) {
                    listener.unregister();
                }
            } else {
                // A listener already watching this same videoSource is kept. One watching a
                // different object is unregistered before the new source is registered at slot 0.
                ReferenceCleaner listener = d[0];
                Object listenerCreator = ViewDataBinding.o;
                if (listener == null) {
                    J(0, videoSource, listenerCreator);
                } else if (listener.target != videoSource) {
                    listener.unregister();
                    J(0, videoSource, listenerCreator);
                }
            }
            String videoUrl;
            if (videoSource != null) {
                videoUrl = videoSource.value;
            } else {
                videoUrl = null;
            }
            // A null url counts as not empty, so a missing source takes the 0x100 branch and ends
            // with the cover hidden.
            if (videoUrl != null) {
                urlEmpty = videoUrl.isEmpty();
            } else {
                urlEmpty = false;
            }
            if (partFlags != 0L) {
                // The bit goes only into the local copy, never the field. It lives for this pass
                // and chooses the cover branch below.
                if (urlEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            curIndexText = null;
            totalIndexText = null;
            dramaCover = null;
            urlEmpty = false;
        }
        String dramaName;
        boolean hasCover;
        String maxText;
        boolean videoModeFull;
        boolean infoVisible;
        boolean collected;
        boolean progressVisible;
        int max;
        int progress;
        // Mask 0xa6 covers a new view model (0x20), either StateFlow (0x02, 0x04) or the first
        // pass.
        if ((dirtyFlags & 0xa6L) != 0L) {
            if ((dirtyFlags & 0xa2L) != 0L) {
                StateFlow progressUIState;
                if (dramaViewModel != null) {
                    progressUIState = dramaViewModel.getProgressUIState();
                } else {
                    progressUIState = null;
                }
                BindingHelper.bindObservable(this, 1, progressUIState);
                ProgressUIState value;
                if (progressUIState != null) {
                    value = (ProgressUIState) progressUIState.getValue();
                } else {
                    value = null;
                }
                // With no view model or no value yet, max and progress fall back to 0 and the
                // progress area is hidden.
                if (value != null) {
                    progressVisible = value.visible;
                    max = value.max;
                    progress = value.progress;
                } else {
                    max = 0;
                    progress = 0;
                    progressVisible = false;
                }
                // This formatted max is what currentTime shows later, not the current progress.
                maxText = CommonUtilsKt.formatDuration(max);
            } else {
                max = 0;
                progress = 0;
                progressVisible = false;
                maxText = null;
            }
            if ((dirtyFlags & 0xa4L) != 0L) {
                StateFlow dramaDetailPageUI;
                if (dramaViewModel != null) {
                    dramaDetailPageUI = dramaViewModel.getDramaDetailPageUI();
                } else {
                    dramaDetailPageUI = null;
                }
                BindingHelper.bindObservable(this, 2, dramaDetailPageUI);
                DramaDetailPageUIState value;
                if (dramaDetailPageUI != null) {
                    value = (DramaDetailPageUIState) dramaDetailPageUI.getValue();
                } else {
                    value = null;
                }
                DramaPublicInfoUIState dramaInfo;
                if (value != null) {
                    dramaInfo = value.dramaInfo;
                } else {
                    dramaInfo = null;
                }
                boolean clear;
                if (dramaInfo != null) {
                    dramaName = dramaInfo.dramaName;
                    collected = dramaInfo.collected;
                    clear = dramaInfo.isClear;
                    videoModeFull = dramaInfo.isVideoModeFull;
                } else {
                    clear = false;
                    dramaName = null;
                    videoModeFull = false;
                    collected = false;
                }
                // hasCover starts true in every branch and is narrowed only by the cover check
                // further down.
                hasCover = true;
                // A clear drama hides the info area: isClear true gives infoVisible false, which
                // drives rootLayout's visibility.
                infoVisible = !clear;
            } else {
                hasCover = true;
                dramaName = null;
                infoVisible = false;
                collected = false;
                videoModeFull = false;
            }
        } else {
            hasCover = true;
            progressVisible = false;
            dramaName = null;
            max = 0;
            infoVisible = false;
            collected = false;
            videoModeFull = false;
            progress = 0;
            maxText = null;
        }
        // With an empty url (0x200), the cover counts only if the part has a non-empty dramaCover.
        // It is read again here because the earlier read happens only under 0x90. With a non-empty
        // or missing url, hasCover is false.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (partDramaUiState != null) {
                dramaCover = partDramaUiState.dramaCover;
            }
            if ((dramaCover != null ? dramaCover.length() : 0) <= 0) {
                hasCover = false;
            }
        } else {
            hasCover = false;
        }
        long coverFlags = dirtyFlags & 0x91L;
        boolean coverVisible;
        if (coverFlags != 0L) {
            // The cover and play icon show only when the url is empty and a cover exists. For
            // example, url "" with a five-character cover gives true, while any non-empty url
            // gives false.
            coverVisible = !urlEmpty ? false : hasCover;
        } else {
            coverVisible = false;
        }
        // A view model change alone also refreshes these views, falling back to defaults when the
        // flow has no value.
        if ((dirtyFlags & 0xa4L) != 0L) {
            CommonUtilsKt.setVisibilityAnimated(this.rootLayout, infoVisible, false, false);
            CommonUtilsKt.setViewSelected(this.playButton, videoModeFull);
            TextBindingAdapter.setText(this.descriptionText, dramaName);
            CommonUtilsKt.setViewSelected(this.vipBadge, collected);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Each tap target gets a ClickListener whose id picks the branch in handleClick. For
            // example, coverImage gets 1 (navigate back) and vipBadge gets 6 (collect toggle).
            CommonUtilsKt.setClickListener(this.onBackClick, this.coverImage, null);
            CommonUtilsKt.setSelectorBackground(this.playButton, playButtonBackground, playButtonSelectedBackground);
            CommonUtilsKt.setClickListener(this.onVideoModeClick, this.playButton, null);
            CommonUtilsKt.setGradientBackground(this.controlBar, controlBarColor, 0, 0, 0, 0, 0, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
            CommonUtilsKt.setClickListener(this.onSelectionClick, this.controlBar, null);
            CommonUtilsKt.setClickListener(this.onFavoriteClick, this.collectButton, null);
            CommonUtilsKt.setClickListener(this.onShareClick, this.collectCountText, null);
            CommonUtilsKt.setSelectorBackground(this.vipBadge, vipBadgeBackground, vipBadgeSelectedBackground);
            CommonUtilsKt.setClickListener(this.onCollectClick, this.vipBadge, null);
            CommonUtilsKt.setClickListener(this.onCollectTextClick, this.shareText, null);
            // The progress bar is display only; its value arrives through progressListener, while
            // the seek bar receives the three adapters that forward touches to the view model.
            CommonUtilsKt.setViewEnabled(this.progressBar, false);
            CommonUtilsKt.setSeekBarListeners(this.progressBar, null, null, null, this.progressListener);
            CommonUtilsKt.setSeekBarListeners(this.seekBar, this.onProgressChange, this.onSeekBarChange, this.onSeekBarTouch, null);
        }
        // Image loading and the episode texts rerun only for a new part state or the first pass,
        // not when only the video source changes.
        if ((dirtyFlags & 0x90L) != 0L) {
            BindingAdapters.loadImage(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, this.coverImage2, dramaCover, false);
            TextBindingAdapter.setText(this.episodeTitleText, curIndexText);
            TextBindingAdapter.setText(this.totalTime, totalIndexText);
        }
        if (coverFlags != 0L) {
            CommonUtilsKt.setVisibilityAnimated(this.coverImage2, coverVisible, false, false);
            CommonUtilsKt.setVisibilityAnimated(this.playIcon, coverVisible, false, false);
        }
        // Both bars share one max. Only the seek bar takes its progress from state; the progress
        // bar is updated through setProgress.
        if ((dirtyFlags & 0xa2L) != 0L) {
            CommonUtilsKt.setVisibilityAnimated(this.progressContainer, progressVisible, false, false);
            this.progressBar.setMax(max);
            this.seekBar.setMax(max);
            ProgressBar bar = this.seekBar;
            // The write is skipped when the bar already shows this value.
            if (progress != bar.getProgress()) {
                bar.setProgress(progress);
            }
            TextBindingAdapter.setText(this.currentTime, maxText);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            TextBindingAdapter.setText(this.titleText, progressText);
        }
    }

    @Override
    public final void setPartState(PartDramaUIState state) {
        this.partState = state;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setNavigator(FragmentNavigator2 navigator) {
        // The cast needs a DramaPartDetailFragment and throws ClassCastException for any other
        // navigator, while null passes. Bit 8 is in none of executeBindings' masks, because the
        // fragment is read only when a tap arrives.
        this.fragment = (DramaPartDetailFragment) navigator;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void setViewModel(DramaViewModel viewModel) {
        // Bit 0x20 falls in both flow masks, 0xa2 and 0xa4, so a new view model re-registers both
        // flows and refreshes their views.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onProgressStopTracking() {
        BaseDramaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStopTrackingTouchBar();
        }
    }

    @Override
    public final void onProgressStartTracking() {
        BaseDramaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onStartTrackingTouchBar();
        }
    }

    @Override
    public final void handleClick(int clickId) {
        switch (clickId) {
            case 1:
                FragmentNavigator2 fragmentNavigator2 = this.fragment;
                if (fragmentNavigator2 != null) {
                    fragmentNavigator2.onNavigateBack();
                }
                return;
            case 2:
                BaseDramaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.doClickAction(ClickAction.VIDEO_MODE_CHANGE);
                    return;
                }
                return;
            case 6:
                PartDramaUIState it = this.partState;
                BaseDramaViewModel viewModel2 = this.viewModel;
                // Both are required because the drama id comes from the part state.
                if (viewModel2 != null && it != null) {
                    viewModel2.doCollectChangeAction(it.dramaId);
                    return;
                }
                return;
            case 7:
                PartDramaUIState it2 = this.partState;
                BaseDramaViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null && it2 != null) {
                    viewModel3.doCollectChangeAction(it2.dramaId);
                    return;
                }
                return;
            case 8:
                BaseDramaViewModel viewModel4 = this.viewModel;
                if (viewModel4 != null) {
                    viewModel4.doClickAction(ClickAction.SELECTION);
                    return;
                }
                return;
            case 9:
                BaseDramaViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModel5.doClickAction(ClickAction.SELECTION);
                    return;
                }
                return;
            case 10:
                BaseDramaViewModel viewModel6 = this.viewModel;
                if (viewModel6 != null) {
                    viewModel6.doClickAction(ClickAction.SELECTION);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void setProgress(int progress) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
