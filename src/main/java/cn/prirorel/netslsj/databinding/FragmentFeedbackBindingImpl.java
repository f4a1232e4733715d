package cn.prirorel.netslsj.databinding;

import app.flow.BindingHelper;

import app.ui.state.FeedbackPageUIState;
import app.ui.state.FeedbackTypeItemUIState;

import listener.ClickHandler;
import listener.ClickListener;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import cn.prirorel.netslsj.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.CommonUtilsKt;

import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.mine.FeedbackFragment;
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel;

import java.util.List;

import contract.FragmentNavigator2;

import adapter.TextBindingAdapter;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements ClickHandler {
    /**
     * Maps ids of layout views that get no binding expression to slots 14 to 19 of the bindings
     * array; of these, the constructor reads only slot 15, as the scroll view.
     */
    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    // The layout's type chooser and inputs, under the names the binding class gives those views.
    private final TextView typeTitleText;
    private final EditText contentInput;
    private final EditText contactInput;
    private final LinearLayout typeLayout;
    private final RelativeLayout typeSelector;
    private final RecyclerView typeRecycler;
    private final ImageView arrowIcon;
    private final TextView selectedTypeText;
    private final TextView typeHintText;
    private final TextView typeNoteText;
    public final ClickListener navigateBackListener;
    public final ClickListener hideChooseListener;
    public final ClickListener submitListener;
    public final ClickListener chooseShownListener;
    /**
     * Bit 0 means the page UI state flow changed, bit 1 the navigator was set, bit 2 the view
     * model was set, and bit 3 the first binding pass. The constructor overwrites the -1 start
     * value with 0x8 before K runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleImage, 14);
        viewIdMap.put(R.id.contentScroll, 15);
        viewIdMap.put(R.id.contentInput, 16);
        viewIdMap.put(R.id.contactInput, 17);
        viewIdMap.put(R.id.imageContainer, 18);
        viewIdMap.put(R.id.imageAdd, 19);
    }

    public FragmentFeedbackBindingImpl(View root_) {
        this(root_, ViewDataBinding.H(root_, 20, viewIdMap));
    }

    private FragmentFeedbackBindingImpl(View root_, Object[] bindings) {
        // Slots are positional: each index must hold the view type it is cast to here, or the cast
        // throws ClassCastException.
        super(root_, (TextView) bindings[4], (EditText) bindings[3], (EditText) bindings[6],
                (ImageView) bindings[1], (LinearLayout) bindings[8], (RelativeLayout) bindings[9],
                (RecyclerView) bindings[13], (ScrollView) bindings[15], (ImageView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[5]);
        this.typeTitleText = titleText;
        this.contentInput = contentEdit;
        this.contactInput = contactEdit;
        this.typeLayout = imageContainer;
        this.typeSelector = toolbarLayout;
        this.typeRecycler = imageRecycler;
        this.arrowIcon = addImageButton;
        this.selectedTypeText = confirmText;
        this.typeHintText = hintText;
        this.typeNoteText = countText;
        typeTitleText.setTag(null);
        contentInput.setTag(null);
        contactInput.setTag(null);
        closeIcon.setTag(null);
        typeLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 and this layout in slot 2 are both ConstraintLayouts. Only slot 2 is
        // kept, and C attaches the hide-chooser listener to it.
        this.rootLayout = (ConstraintLayout) bindings[2];
        rootLayout.setTag(null);
        typeSelector.setTag(null);
        typeRecycler.setTag(null);
        arrowIcon.setTag(null);
        selectedTypeText.setTag(null);
        typeHintText.setTag(null);
        submitText.setTag(null);
        typeNoteText.setTag(null);
        N(root_);
        // The ids 1 to 4 given here are the cases onClick switches on, so changing one means
        // changing the matching case too.
        this.navigateBackListener = new ClickListener(this, 1);
        this.hideChooseListener = new ClickListener(this, 2);
        this.submitListener = new ClickListener(this, 3);
        this.chooseShownListener = new ClickListener(this, 4);
        synchronized (this) {
            // Only bit 3 is set, so the first C runs both the state block (mask 0xd) and the
            // first-pass block (mask 0x8).
            dirtyFlags = 0x8L;
        }
        K();
    }

    @Override
    public boolean E() {
        synchronized (this) {
            // Any pending bit counts, including a lone navigator bit that C will clear without
            // touching a view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean I(int localFieldId, int fieldId, Object object) {
        boolean ret = false;
        // Only local field 0 is handled; that is the id C passes with the page UI state flow. Any
        // other source returns false.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow state = (StateFlow) object;
        // Only field id 0 marks bit 0; any other field id from the same flow returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1;
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public void setNavigator(FragmentNavigator2 callback) {
        // The cast makes any FragmentNavigator2 that is not a FeedbackFragment throw
        // ClassCastException. Bit 1 is in neither of C's masks (0xd, 0x8), so a navigator change
        // alone repaints nothing; the fragment is read only inside onClick.
        this.fragment = (FeedbackFragment) callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        z(27);
        K();
    }

    @Override
    public void setViewModel(FeedbackViewModel vm) {
        // Bit 2 makes the next C re-read the state flow from this model. With a null model, C
        // passes a null flow and falls back to hidden defaults.
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        z(55);
        K();
    }

    @Override
    public void C() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackViewModel model = this.viewModel;
        // bit 3 is only set for the first binding pass
        long initFlags = flags & 8L;
        int arrowDrawable;
        int arrowSelectedDrawable;
        int gradientEndColor;
        int inputColor;
        int gradientStartColor;
        // Resource ids are picked only on the first pass. The first-pass block below uses them
        // under the same test, so the zeros in the else branch are never applied.
        if (initFlags != 0L) {
            arrowDrawable = 2131231000;
            arrowSelectedDrawable = 2131231001;
            gradientEndColor = 2131099734;
            inputColor = 2131099699;
            gradientStartColor = 2131099738;
        } else {
            arrowDrawable = 0;
            arrowSelectedDrawable = 0;
            gradientStartColor = 0;
            gradientEndColor = 0;
            inputColor = 0;
        }
        // bits 0, 2 and 3: UI state changed, view model changed or first pass
        long stateFlags = flags & 0xdL;
        boolean shownChooseDialog;
        boolean hasSelectType;
        boolean noSelectType;
        String selectTypeContent;
        boolean hasQuestionTypes;
        // Example: with flags 0x2 (navigator only), 0x2 & 0xd is 0, so neither the flow nor any
        // view is touched.
        if (stateFlags != 0L) {
            StateFlow feedbackPageUIState;
            if (model != null) {
                feedbackPageUIState = model.getFeedbackPageUIState();
            } else {
                feedbackPageUIState = null;
            }
            BindingHelper.bindObservable(this, 0, feedbackPageUIState);
            FeedbackPageUIState value;
            if (feedbackPageUIState != null) {
                value = (FeedbackPageUIState) feedbackPageUIState.getValue();
            } else {
                value = null;
            }
            FeedbackTypeItemUIState selectType;
            List questionTypeList;
            if (value != null) {
                selectType = value.selectType;
                shownChooseDialog = value.shownChooseDialog;
                questionTypeList = value.questionTypeList;
            } else {
                questionTypeList = null;
                selectType = null;
                shownChooseDialog = false;
            }
            hasSelectType = selectType != null;
            noSelectType = selectType == null;
            selectTypeContent = selectType != null ? selectType.content : null;
            // A null list counts as size 0. Three types give true and show the title, type layout
            // and note; an empty or null list hides all three.
            hasQuestionTypes = (questionTypeList != null ? questionTypeList.size() : 0) > 0;
        } else {
            // These defaults are never applied, because the view updates below are guarded by the
            // same test.
            selectTypeContent = null;
            hasQuestionTypes = false;
            shownChooseDialog = false;
            hasSelectType = false;
            noSelectType = false;
        }
        if (stateFlags != 0L) {
            CommonUtilsKt.setVisibilityAnimated(typeTitleText, hasQuestionTypes, false, false);
            CommonUtilsKt.setVisibilityAnimated(typeLayout, hasQuestionTypes, false, false);
            // The chooser list follows shownChooseDialog, and the arrow's selected state mirrors
            // it, so the selector drawable set on the first pass flips with it.
            CommonUtilsKt.setVisibilityAnimated(typeRecycler, shownChooseDialog, false, true);
            CommonUtilsKt.setViewSelected(arrowIcon, shownChooseDialog);
            // The selected type text and the hint are exclusive. With a selected type, its content
            // shows and the hint hides; with none, only the hint shows.
            CommonUtilsKt.setVisibilityAnimated(selectedTypeText, hasSelectType, false, false);
            TextBindingAdapter.bindText(selectedTypeText, selectTypeContent);
            CommonUtilsKt.setVisibilityAnimated(typeHintText, noSelectType, false, false);
            CommonUtilsKt.setVisibilityAnimated(typeNoteText, hasQuestionTypes, false, false);
        }
        if (initFlags != 0L) {
            // The content input and the type layout pass 25f in this argument place and the
            // contact input passes 15f, all with the same input colour id.
            CommonUtilsKt.setGradientBackground(contentInput, inputColor, 0, 0, 0, 0, 0, 25f, 0f, 0f, 0f, 0f, 0f);
            CommonUtilsKt.setGradientBackground(contactInput, inputColor, 0, 0, 0, 0, 0, 15f, 0f, 0f, 0f, 0f, 0f);
            CommonUtilsKt.setClickListener(navigateBackListener, closeIcon, null);
            CommonUtilsKt.setGradientBackground(typeLayout, inputColor, 0, 0, 0, 0, 0, 25f, 0f, 0f, 0f, 0f, 0f);
            // Taps on the slot 2 layout call hideChooseType, while taps on the type selector go
            // through changeChooseShown.
            CommonUtilsKt.setClickListener(hideChooseListener, rootLayout, null);
            CommonUtilsKt.setClickListener(chooseShownListener, typeSelector, null);
            CommonUtilsKt.setSelectorBackground(arrowIcon, arrowDrawable, arrowSelectedDrawable);
            // Unlike the inputs, the submit text passes no single colour; it passes the two
            // gradient colour ids in the fourth and fifth colour places.
            CommonUtilsKt.setGradientBackground(submitText, 0, 0, 0, gradientStartColor, gradientEndColor, 0, 25f, 0f, 0f, 0f, 0f, 0f);
            CommonUtilsKt.setClickListener(submitListener, submitText, null);
        }
    }

    @Override
    public void onClick(int view) {
        switch (view) {
            case 1: {
                // Every case does nothing while its target is null, so taps that arrive before the
                // setters run are dropped.
                FragmentNavigator2 callback = this.fragment;
                if (callback != null) {
                    callback.onNavigateBack();
                }
                break;
            }
            case 2: {
                FeedbackViewModel model = this.viewModel;
                if (model != null) {
                    model.hideChooseType();
                }
                break;
            }
            // Submits the current text of both inputs only when the view model, both inputs and
            // their texts are all non-null. Empty fields are passed on as empty strings; no length
            // check is made here.
            case 3: {
                FeedbackViewModel model = this.viewModel;
                if (model != null) {
                    EditText content = this.contentInput;
                    if (content != null) {
                        content.getText();
                        if (content.getText() != null) {
                            content.getText().toString();
                            EditText contact = this.contactInput;
                            if (contact != null) {
                                contact.getText();
                                if (contact.getText() != null) {
                                    contact.getText().toString();
                                    model.submitFeedback(content.getText().toString(), contact.getText().toString());
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                FeedbackViewModel model = this.viewModel;
                if (model != null) {
                    model.changeChooseShown();
                }
                break;
            }
        }
    }

}
