/*
 * Binds the SMS-login screen to a LoginViewModel and a LoginGetSmsFragment, deriving drawables,
 * text color, enabled state and visibility from the loginSendSmsUIState flow. Setters and the
 * observable callback OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings takes and clears those bits, then applies only the view groups its masks select.
 * The first pass, marked by bit 8, also attaches click listeners and a phone text watcher. Clicks
 * go through onClick, which looks up the current UI state or fragment when they happen.
 */
package cn.prirorel.netslsj.databinding

import androidx.core.content.ContextCompat as ResourceHelper
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.prirorel.netslsj.databinding.ViewDataBinding
import app.flow.BindingHelper
import listener.ClickHandler
import listener.ClickListener
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.page.login.LoginGetSmsFragment
import cn.prirorel.netslsj.view.FontsTextView
import cn.prirorel.netslsj.view.StatusBarSpaceView
import cn.prirorel.netslsj.viewmodel.LoginViewModel
import contract.FragmentNavigator2 as FragmentNavigator
import kotlinx.coroutines.flow.StateFlow as ObservableState
import textinput.PhoneTextListener
import app.util2.CommonUtilsKt.setClickListener
import app.util2.CommonUtilsKt.setGradientBackground
import app.util2.CommonUtilsKt.setVisibilityAnimated
import app.ui.state.LoginSendSmsPageUIState
import app.ui.state.PhoneState
import app.ui.dialog.InputWatcher

/**
 * Hands view-array entries 1 to 7 and 11 to the base binding. Entries 0 and 8 to 10 are read in
 * init, so these indices must match sparseIncludedViews and the count of 12.
 */
class FragmentLoginGetSmsBindingImpl private constructor(view: View, os: Array<Any?>) :
    FragmentLoginGetSmsBinding(
        view,
        os[2] as EditText?,
        os[1] as ImageView?,
        os[3] as ImageView?,
        os[5] as ImageView?,
        os[6] as ImageView?,
        os[7] as ImageView?,
        os[4] as FontsTextView?,
        os[11] as FontsTextView?
    ),
    ClickHandler {

    // Bits: 1 = loginSendSmsUIState, 2 = fragment, 4 = viewModel, 8 = initial bind
    @JvmField
    var mDirtyFlags: Long = -1L

    // The views under the names this binding reads them by
    private val loginPhone get() = phoneInput
    private val ivPhoneClear get() = clearButton
    private val loginClose get() = closeButton
    private val loginBack get() = backButton
    private val ivPolicy get() = agreementIcon
    private val loginShow get() = passwordIcon
    private val tvSendCode get() = getCodeText

    @JvmField
    val mCallback36: ClickListener
    @JvmField
    val mCallback29: ClickListener
    @JvmField
    val mCallback37: ClickListener
    @JvmField
    val phoneWatcher: PhoneTextListener
    @JvmField
    val mCallback33: ClickListener
    @JvmField
    val mCallback34: ClickListener

    /**
     * Passes 12 as the view count, which covers the highest slot read, 11.
     */
    constructor(view: View) : this(view, ViewDataBinding.H(view, 12, sparseIncludedViews))

    init {
        // Views bound only by id
        os[9] as FontsTextView?
        os[10] as FrameLayout?
        os[8] as StatusBarSpaceView?
        this.loginPhone.tag = null
        this.ivPhoneClear.tag = null
        this.loginClose.tag = null
        this.loginBack.tag = null
        this.ivPolicy.tag = null
        this.loginShow.tag = null
        (os[0] as ConstraintLayout).tag = null
        this.tvSendCode.tag = null
        setRootTag(view)

        // Source ids for onClick: ivPhoneClear 1, tvSendCode 3, loginBack 4, ivPolicy 5 and
        // loginShow 6. No listener here uses id 2.
        mCallback36 = ClickListener(this, 5)
        mCallback29 = ClickListener(this, 1)
        mCallback37 = ClickListener(this, 6)
        phoneWatcher = PhoneTextListener(this)
        mCallback33 = ClickListener(this, 3)
        mCallback34 = ClickListener(this, 4)

        // Bit 8 matches all three masks used later (0xd, 0xc and 8), so the first pass binds every
        // group.
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        // Declared var because bits above the dirty range are ORed into this local copy during the
        // pass, and they pick the colors below.
        var flags: Long = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags
        }
        val viewModel: LoginViewModel? = this.mViewModel
        // 0xd is UI state 1 plus viewModel 4 plus initial 8. The fragment bit 2 is left out.
        val stateFlags = flags and 0xdL
        var policyRes: Drawable? = null
        var bgRes2: Drawable? = null
        var isPhoneValid = false
        var textColor = 0
        var isClearVisible = false
        var isCn: Boolean = false
        var isAgreementVisible: Boolean = false
        if (stateFlags != 0L) {
            val loginPageState = viewModel?.loginSendSmsUIState
            BindingHelper.bindObservable(this, 0, loginPageState)
            val uiState = loginPageState?.value as LoginSendSmsPageUIState?
            var isPolicyAagree: Boolean = false
            var phoneState: PhoneState? = null
            if (uiState != null) {
                isPolicyAagree = uiState.isChoosePolicy
                phoneState = uiState.phoneState
            }

            if (stateFlags != 0L) {
                if (isPolicyAagree) {
                    flags = flags or 0x280L
                } else {
                    flags = flags or 0x140L
                }
            }
            // Both ivPolicy and loginBack get the same pair of drawables, chosen by whether the
            // policy is agreed. Each lookup uses the context of its own view.
            val context: Context = this.ivPolicy.context
            if (isPolicyAagree) {
                bgRes2 = ResourceHelper.getDrawable(context, 2131230980)
            } else {
                bgRes2 = ResourceHelper.getDrawable(context, 2131230979)
            }

            if (isPolicyAagree) {
                policyRes = ResourceHelper.getDrawable(this.loginBack.context, 2131230980)
            } else {
                policyRes = ResourceHelper.getDrawable(this.loginBack.context, 2131230979)
            }
            var phoneStr: String? = null
            if (phoneState != null) {
                isPhoneValid = phoneState.isValid
                phoneStr = phoneState.phone
            }
            // These bits select the colors at the color choice below. Valid adds 0x2820, which
            // holds 0x800 and 0x20. Invalid adds 0x1410, which holds 0x400 and 0x10.
            if ((flags and 0xdL) != 0L) {
                if (isPhoneValid) {
                    flags = flags or 0x2820L
                } else {
                    flags = flags or 0x1410L
                }
            }
            textColor = if (isPhoneValid)
                ViewDataBinding.D(2131100460, this.tvSendCode)
            else
                ViewDataBinding.D(2131099694, this.tvSendCode)

            // False only when phoneStr is non-null and empty. A null phone state leaves the value
            // true, so loginClose shows.
            isClearVisible = !(phoneStr?.isEmpty() ?: false)
            // 0xc is viewModel 4 plus initial 8, so isCn is read only on the first pass or after a
            // view-model change. A UI-state-only change leaves isCn false and also skips its
            // visibility update later.
            if ((flags and 0xcL) != 0L) {
                isCn = if (viewModel == null) false else viewModel.isCn
                isAgreementVisible = !isCn
            }
        }
        // Worked case for a valid phone: flags hold 0x800 and 0x20, so both enabled colors are set
        // and 0x2820 & 0x410 is 0, leaving disabledColor at 0. For an invalid phone, only
        // disabledColor is non-zero.
        val enabledEndColor = if ((flags and 0x800L) != 0L) 2131099716 else 0
        val enabledStartColor = if ((flags and 0x20L) != 0L) 2131099733 else 0
        val disabledColor = if ((flags and 0x410L) != 0L) 2131099718 else 0
        val bindFlags = flags and 0xdL
        var backgroundTint = 0
        var backgroundTint2 = 0
        // When the phone is valid, the two gradient tints use the two enabled colors. Otherwise
        // both tints use disabledColor.
        if (bindFlags != 0L) {
            if (isPhoneValid) {
                backgroundTint2 = enabledEndColor
            } else {
                backgroundTint2 = disabledColor
            }

            if (isPhoneValid) {
                backgroundTint = enabledStartColor
            } else {
                backgroundTint = disabledColor
            }
        }
        // Runs only once, because addTextChangedListener adds a listener each time it is called,
        // and repeated calls would stack watchers on loginPhone.
        if ((flags and 8L) != 0L) {
            this.loginPhone.addTextChangedListener(InputWatcher(5, this.phoneWatcher))
            setClickListener(this.mCallback29, this.ivPhoneClear, null)
            setClickListener(this.mCallback34, this.loginBack, null)
            setClickListener(this.mCallback36, this.ivPolicy, null)
            setClickListener(this.mCallback37, this.loginShow, null)
            setClickListener(this.mCallback33, this.tvSendCode, null)
        }
        if (bindFlags != 0L) {
            setVisibilityAnimated(this.loginClose, isClearVisible, false, false)
            this.loginBack.setImageDrawable(policyRes)
            this.ivPolicy.setImageDrawable(bgRes2)
            this.tvSendCode.isEnabled = isPhoneValid
            this.tvSendCode.setTextColor(textColor)
            // Applies both tints computed above as the tvSendCode background, with 26f in the
            // radius position used elsewhere.
            setGradientBackground(
                this.tvSendCode,
                0,
                0,
                0,
                backgroundTint,
                backgroundTint2,
                0,
                26f,
                0f,
                0f,
                0f,
                0f,
                0f
            )
        }
        // Applied only when isCn was computed in this pass.
        if ((flags and 0xcL) != 0L) {
            setVisibilityAnimated(this.loginBack, isCn, false, false)
            setVisibilityAnimated(this.ivPolicy, isAgreementVisible, false, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only local slot 0 (loginSendSmsUIState) with field 0 marks bit 1 dirty and returns true.
     * Anything else returns false.
     */
    override fun I(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        var result: Boolean = false
        if (localFieldId != 0) {
            return false
        }
        observable as ObservableState<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                result = true
            }
        }
        return result
    }

    /**
     * Bit 2 appears in no mask, because onClick reads mFragment only when a click happens. A
     * non-null navigator that is not a LoginGetSmsFragment makes the cast throw.
     */
    override fun setFragmentCallback(fragment: FragmentNavigator?) {
        this.mFragment = fragment as LoginGetSmsFragment?
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setViewModel(viewModel: LoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * Each branch reads the flow's value at click time and calls its action only when the view
     * model, state and action are all non-null.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            // The ivPhoneClear listener (id 1) leads here to the fragment's onNavigateBack.
            1 -> {
                val fragment = this.mFragment
                if (fragment != null) {
                    fragment.onNavigateBack()
                }
            }
            // Comes from tvSendCode (id 3).
            3 -> {
                val uiState = this.mViewModel?.loginSendSmsUIState?.value as LoginSendSmsPageUIState?
                val doSendSmsAction = uiState?.doSendSmsAction
                if (doSendSmsAction != null) {
                    doSendSmsAction()
                }
            }
            // Ids 4 (loginBack) and 5 (ivPolicy) both invoke clickPolicyBtn.
            4 -> {
                val uiState = this.mViewModel?.loginSendSmsUIState?.value as LoginSendSmsPageUIState?
                val policy = uiState?.clickPolicyBtn
                if (policy != null) {
                    policy()
                }
            }
            5 -> {
                val uiState = this.mViewModel?.loginSendSmsUIState?.value as LoginSendSmsPageUIState?
                val policy = uiState?.clickPolicyBtn
                if (policy != null) {
                    policy()
                }
            }
            // Comes from loginShow (id 6).
            6 -> {
                val uiState = this.mViewModel?.loginSendSmsUIState?.value as LoginSendSmsPageUIState?
                val doWeChatLoginAction = uiState?.doWeChatLoginAction
                if (doWeChatLoginAction != null) {
                    doWeChatLoginAction()
                }
            }
        }
    }

    /**
     * Maps layout ids to slots 8 to 11. Slots 8 to 10 are only read in init, and slot 11 also goes
     * to the base constructor.
     */
    companion object {

        // View ids mapped to their binding index
        @JvmField
        val sparseIncludedViews: SparseIntArray = SparseIntArray()

        init {
            sparseIncludedViews.put(R.id.login_back, 8)
            sparseIncludedViews.put(2131361833, 9)
            sparseIncludedViews.put(2131362158, 10)
            sparseIncludedViews.put(2131362686, 11)
        }
    }
}
