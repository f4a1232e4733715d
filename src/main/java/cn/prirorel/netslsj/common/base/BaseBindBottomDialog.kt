/*
 * Hosts a data-bound bottom sheet. onCreateView inflates the subclass's binding type by reflection
 * and wraps it in a FrameLayout, adding a loading overlay on top when hasLoadingView2 allows it;
 * onViewCreated then calls five init hooks in a fixed order. onCreateDialog applies
 * defaultCancelable to back press and outside touch. onStart makes the sheet transparent, sets its
 * peek height and pins the window to the bottom. onDismiss forwards to dismissCallback. mBinding
 * is set only in onCreateView, so binding and getBinding throw if read earlier.
 */
package cn.prirorel.netslsj.common.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.charge.ChargePackageDialog
import cn.prirorel.netslsj.databinding.BaseLoadingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import contract.BindingHolder
import java.lang.reflect.ParameterizedType

open class BaseBindBottomDialog<DB : ViewDataBinding> : BottomSheetDialogFragment(),BindingHolder {
    override val defaultCancelable: Boolean = true
    /**
     * lateinit: reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DB
    private var loadingBinding2: BaseLoadingDialogBinding? = null

    fun getBinding(): DB {
        return mBinding
    }

    val binding: DB
        @JvmName("binding") get() = mBinding

    // 重写onCreateView方法
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding class comes from the direct superclass's first type argument. Only a class
        // that extends BaseBindBottomDialog with a concrete binding type passes these casts.
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        // The one-argument generated inflate creates the root without a parent; it is added to
        // rootContainer below.
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, layoutInflater) as DB
        mBinding = binding
        // Setting the lifecycle owner lets LiveData used in the layout follow this dialog
        // fragment's lifecycle.
        getBinding().lifecycleOwner = this
        // 创建根容器
        val rootContainer = FrameLayout(requireContext())
        rootContainer.addView(binding.root)

        // The overlay binding is inflated for every dialog, so showLoading and hideLoading always
        // find it after onCreateView. The overlay is attached only when hasLoadingView2 is true,
        // after the content, so it draws above it.
        loadingBinding2 = BaseLoadingDialogBinding.inflate(layoutInflater, null, false)

        loadingBinding2?.root?.let { view->
            if (this.hasLoadingView2()){
                rootContainer.addView(view)
            }
        }
        return rootContainer
    }

    /**
     * Only ChargePackageDialog gets the loading overlay.
     */
    open protected fun hasLoadingView2(): Boolean{
        return this is ChargePackageDialog
    }

    /**
     * Before onCreateView, loadingBinding2 is null and this call does nothing.
     */
    fun showLoading() {
        loadingBinding2?.container?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingBinding2?.container?.visibility = View.GONE
    }


    // 重写onViewCreated方法
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so every hook can use binding.
        initView()
        initData2()
        initListener()
        initExtra()
        initObserver()
    }

    // 初始化监听器的方法
    open fun initListener() {
        // 子类可以在这里实现初始化监听器的逻辑
    }

    // 初始化视图的方法
    open fun initView() {
        // 子类可以在这里实现初始化视图的逻辑
    }

    // 安全地关闭弹窗，忽略关闭时的异常
    open fun dismissSafely() {
        // Any exception thrown while dismissing is dropped. dismissAllowingStateLoss also allows
        // the call after the host has saved its state.
        runCatching {
            dismissAllowingStateLoss()
        }
    }

    // 初始化子类数据的方法
    protected open fun initData2() {

    }

    // 初始化观察者的方法
    protected open fun initObserver() {

    }

    // 初始化额外内容的方法
    protected open fun initExtra() {

    }

    /**
     * Invoked after super.onDismiss each time the dialog is dismissed.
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
        val d = this.dialog
        // If the sheet view isn't found, the peek and behavior setup is skipped, but the window
        // layout below is still applied.
        d?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
            // 设置背景透明
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            
            // 获取BottomSheetBehavior并设置高度
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // A negative value is replaced by PEEK_HEIGHT_AUTO. For example, a subclass returning
            // 600 gets a 600-pixel peek.
            behavior.setPeekHeight(if (getPeekHeight() < 0) BottomSheetBehavior.PEEK_HEIGHT_AUTO else getPeekHeight())
            
            // 允许子类自定义behavior配置
            configureBehavior(behavior)
        }
        this.dialog?.window?.let { window ->
            // 宽度全屏，高度使用子类提供的值
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getPeekHeight())
            window.setGravity(Gravity.BOTTOM)
        }
    }

    /**
     * 获取底部弹窗的高度
     * @return 高度值，默认为-1
     */
    protected open fun getPeekHeight(): Int {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    /**
     * 自定义BottomSheetBehavior配置
     * 子类可以重写此方法来自定义behavior的属性
     */
    protected open fun configureBehavior(behavior: BottomSheetBehavior<FrameLayout>) {
        // 默认配置，子类可以重写
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once so that isCancelable, back-press cancel and outside-touch cancel all use one
        // value. A subclass changes it by overriding defaultCancelable.
        val defaultCancelable = defaultCancelable
        isCancelable = defaultCancelable
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(defaultCancelable)  // 设置是否可取消
        dialog.setCanceledOnTouchOutside(defaultCancelable)  // 设置点击外部是否取消
        return dialog
    }
}
