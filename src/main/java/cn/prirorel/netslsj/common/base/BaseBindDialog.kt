/*
 * Hosts a data-bound dialog. onCreateView inflates the subclass's binding type by reflection, and
 * onViewCreated runs nine empty hooks in a fixed order that subclasses fill in. initView is not
 * among them. onStart gives the window a transparent background, a 0.7 dim and full width.
 * onCreateDialog applies isCancelableByDefault to every cancel path. Every close path here goes
 * through dismissSafely, and onDismiss then invokes dismissCallback.
 */
package cn.prirorel.netslsj.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import contract.BindingHolder
import java.lang.reflect.ParameterizedType

abstract class BaseBindDialog<DB : ViewDataBinding> : DialogFragment(),BindingHolder {

    override val defaultCancelable: Boolean = true

    /**
     * Set only in onCreateView; reading binding or getBinding earlier throws.
     */
    private lateinit var mBinding: DB

    fun getBinding(): DB {
        return mBinding
    }

    val binding: DB
        @JvmName("binding") get() = mBinding

    // 重写onCreateView方法
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a class that extends BaseBindDialog directly with a concrete binding type passes
        // these casts.
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        // The three-argument inflate gets container so the root's layout params resolve against
        // it. false leaves the attaching to the fragment, which adds the returned root itself.
        val method = aClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        val binding = method.invoke(null, inflater, container, false) as DB
        mBinding = binding
        // Lets LiveData used in the layout follow this fragment's lifecycle.
        getBinding().lifecycleOwner = this

        return getBinding().root
    }

    // 重写onViewCreated方法
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView2 runs first, followed by the binding, listeners, data, events and extra.
        initView2()
        setupBinding()
        initListener()
        bindClickListeners()
        initData3()
        loadBanner()
        initEvent()
        startCloseObserver()
        initExtra()
    }

    // 初始化监听器的方法
    open fun initListener() {
        // 子类可以在这里实现初始化监听器的逻辑
    }

    /**
     * Delegates, so a subclass override of dismissSafely changes dismissDialog and initView as
     * well.
     */
    fun dismissDialog() = dismissSafely()

    // 安全地关闭弹窗，忽略关闭时的异常
    open fun dismissSafely() {
        runCatching {
            // Any exception from dismissing is dropped, and the call is allowed after state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    // 弹窗是否可取消
    protected open fun isCancelableByDefault(): Boolean = defaultCancelable

    // 初始化子类视图的方法
    protected open fun initView2() {

    }

    /** The close action the bindings' close and confirm clicks call: closes the dialog. */
    open fun initView() {
        dismissSafely()
    }

    // 设置绑定变量
    protected open fun setupBinding() {

    }

    // 绑定点击事件
    protected open fun bindClickListeners() {

    }

    // 加载轮播内容
    protected open fun loadBanner() {

    }

    // 监听关闭事件
    protected open fun startCloseObserver() {

    }

    // 初始化子类数据的方法
    protected open fun initData3() {

    }

    // 初始化子类事件的方法
    protected open fun initEvent() {

    }

    // 初始化额外内容的方法
    protected open fun initExtra() {

    }

    /**
     * Invoked after super.onDismiss on every dismissal, whichever path closed the dialog.
     */
    open var dismissCallback: (() -> Unit)? = null

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        // 子类可选重写此方法处理取消事件
    }

    final override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts; the block is skipped if there is no dialog window.
        dialog?.window?.let { window ->
            // 1. 完全透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // 2. 控制遮罩透明度 (0.0-1.0)
            window.setDimAmount(0.7f)

            // 3. 对话框宽度设置
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Overriding isCancelableByDefault() controls isCancelable, back-press cancel and outside-touch
     * cancel together.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val defaultCancelable = isCancelableByDefault()
        isCancelable = defaultCancelable
        val dialog = super.onCreateDialog(savedInstanceState)
        // isCancelableByDefault is called again here, so an override must return the same value on
        // each call to keep the three settings in step.
        dialog.setCancelable(isCancelableByDefault())  // 设置是否可取消
        dialog.setCanceledOnTouchOutside(isCancelableByDefault())  // 设置点击外部是否取消
        return dialog
    }
}
