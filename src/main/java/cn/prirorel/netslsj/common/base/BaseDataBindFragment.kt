/*
 * Base for navigation screens with data binding. The first onCreateView inflates the binding type
 * by reflection, wraps it with an optional loading overlay in a FrameLayout that is kept, and runs
 * the init hooks once. Later calls return that same layout with the binding re-bound. Navigation
 * helpers use a lazily found NavController and send the user to loginSelectFragment when
 * user_token is empty. initView2 gates both the system-bar colouring in onCreateView and the back
 * callback registered in onResume.
 */
package cn.prirorel.netslsj.common.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.databinding.BaseLoadingDialogBinding
import contract.FragmentNavigator2
import java.lang.reflect.ParameterizedType
import app.preload.KvStore

abstract class BaseDataBindFragment<DB : ViewDataBinding> : Fragment(),FragmentNavigator2 {
    protected lateinit var mBinding: DB
    /**
     * rootView and layout are never cleared here, so they survive the view being destroyed. That
     * is what lets onCreateView reuse them.
     */
    var rootView: View? = null
    var layout: FrameLayout? = null

    // 加载中视图的绑定
    protected open var loadingBinding: BaseLoadingDialogBinding? = null

    /**
     * Keeps onResume from registering a second back callback.
     */
    private var backCallbackAdded = false

    fun getBinding(): DB {
        return mBinding
    }

    val binding: DB
        @JvmName("binding") get() = mBinding

    override fun onNavigateBack() {
        // navigateBack, onNavigateBack and backToPreviousPage form one chain ending in
        // popBackStack, so overriding backToPreviousPage changes all three.
        backToPreviousPage()
    }

    /** Leaves this screen, as its back button does. */
    open fun navigateBack() {
        onNavigateBack()
    }

    override fun navigateToCheckLogin(navPageId: Int) {
        // An empty user_token sends the user to loginSelectFragment instead of navPageId.
        if (KvStore.get("", "user_token").isNotEmpty()){
            navController.navigate(navPageId, null)
        }else navController.navigate(R.id.loginSelectFragment, null)
    }

    open fun navigateToCheckLoginAccount(navPageId: Int) {
        // Besides an empty user_token, a stored login_type of 5 also leads to loginSelectFragment.
        if (KvStore.get("", "user_token").isNotEmpty() && KvStore.get(-1, "login_type") != 5){
            navController.navigate(navPageId, null)
        }else navController.navigate(R.id.loginSelectFragment, null)
    }

    /** A screen with a loading overlay (the drama part page) answers true. */
    protected open fun hasLoadingView(): Boolean{
        return false
    }

    fun showLoading() {
        loadingBinding?.container?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingBinding?.container?.visibility = View.GONE
    }

    /**
     * 获取状态栏颜色，默认为主背景色
     */
    open fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.backgroundMain)
    }

    /**
     * by lazy keeps the first controller found for the rest of the fragment's life. A throw is not
     * cached, so a later access tries again.
     */
    val navController by lazy {
        if (this.isAdded && this.view!=null){
            this.findNavController()
        }else{// getView可能存在空指针问题，即在fragment还未就绪的时候(在调用onAttach之后调用onViewCreated之前)执行了这个get方法，所以可能会发现crash
            throw IllegalArgumentException("You can't call navController when navController view is null !!! ")
        }
    }


    fun checkLogin(unit: () -> Unit){
        // An empty token navigates to login, and unit never runs.
        if (KvStore.get("", "user_token").isNotEmpty()){
            unit.invoke()
        }else navController.navigate(R.id.loginSelectFragment, null)
    }

    fun checkRealLogin(unit: () -> Unit){
        // Same check as navigateToCheckLoginAccount: the token must be non-empty and login_type
        // must not be 5.
        if (KvStore.get("", "user_token").isNotEmpty() && KvStore.get(-1, "login_type")!=5){
            unit.invoke()
        }else navController.navigate(R.id.loginSelectFragment, null)
    }

    fun navigateToWithBundle(navPageId: Int, bundle: Bundle?) {
        navController.navigate(navPageId, bundle)
    }

    override fun simpleNavigateTo(navPageId: Int) {
        navController.navigate(navPageId, null)
    }

    /**
     * 关闭当前页面并跳转到目标页面
     */
    open fun outSelfAndNavigateTo(navPageId: Int) {
        // The current screen is popped first so it doesn't stay below the target. navPageId must
        // then be reachable from the destination left on top.
        navController.popBackStack()
        navController.navigate(navPageId,null)
    }

    /**
     * 可重写的关闭当前页面方法，根据id
     *
     * @param popFragmentId 要弹出的目标ID
     * @param inclusive 是否包含目标ID
     */
    override fun closeFragment(popFragmentId: Int, inclusive: Boolean) {
        // 当前返回栈为空时不处理
        navController.currentBackStackEntry?.let { entry ->
            try {
                // The pop does not save state, and an IllegalArgumentException from it is ignored,
                // leaving the back stack as it was.
                val navigator = navController
                navigator.popBackStack(popFragmentId, inclusive, /* 是否保存状态 */ false)
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("BaseDataBindFragment","onCreateView")
        // 设置系统栏颜色
        if (initView2()){
            (requireActivity() as? BaseActivity)?.applySystemBars(getStatusBarColor(),false)
        }
        // 初始化 loadingBinding
        if (loadingBinding == null) loadingBinding = BaseLoadingDialogBinding.inflate(layoutInflater, null, false)
        // layout is null only on the first call, so the inflate and init hooks run once per
        // fragment instance.
        if (layout == null) {
            // Only a class that extends BaseDataBindFragment directly with a concrete binding type
            // passes these casts.
            val type = javaClass.genericSuperclass as ParameterizedType
            val aClass = type.actualTypeArguments[0] as Class<*>
            val method = aClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            val binding = method.invoke(null, inflater, container, false) as DB
            this.mBinding = binding
            rootView = getBinding().root
            getBinding().lifecycleOwner = this
            // 创建根容器
            val rootContainer = FrameLayout(requireContext())
            rootContainer.addView(rootView)

            if (this.hasLoadingView()){
                loadingBinding?.root?.let { view->
                    rootContainer.addView(view)
                }
            }

            layout = rootContainer

            // Order: initBinding, initVariables, initView3, initArgs, initData, initView,
            // initObserver, initEvent.
            initBinding()

            initVariables()

            initView3()

            initArgs()

            initData()

            initView()

            initObserver()

            initEvent()
        } else {
            // 如果 layout 已经存在，说明视图被重新附加到窗口中，需要更新绑定
            container?.removeView(layout) // 从旧的父视图中移除
            // rootView is always set together with layout, so the !! holds. bind returns the
            // binding already attached to that view.
            mBinding = DataBindingUtil.bind<DB>(rootView!!)!!
            // 确保视图重新附加时，绑定关联到当前 Fragment 的 viewLifecycleOwner
            getBinding().lifecycleOwner = viewLifecycleOwner
        }

        // Removing the overlay and adding it again makes it the last child, so it draws above the
        // content. Removing it first avoids the exception addView throws for a view that already
        // has a parent.
        if (layout != null && this.hasLoadingView()){
            loadingBinding?.root?.let { view->
                layout?.removeView(view)
                layout?.addView(view)
            }
        }
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("BaseDataBindFragment","onViewCreated")
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only when an activity is present, so a resume without one tries again
        // next time.
        if (initView2() && !backCallbackAdded){
            // The callback is registered once. The dispatcher removes it only when this
            // fragment's lifecycle reaches DESTROYED.
            activity?.onBackPressedDispatcher?.let {
                it.addCallback(this, FlagTriggerTask(this))
                backCallbackAdded = true
            }
        }
    }

    /** Sets the binding's variables; runs right after the binding is made. */
    open fun initBinding(){

    }

    open fun initVariables(){

    }

    open fun initArgs(){

    }

    // 初始化子类视图的抽象方法
    protected open fun initView3() {
    }

    open fun initData(){

    }

    open fun initView(){

    }

    open fun initObserver(){

    }

    /** Starts the screen's work; runs after initObserver. */
    open fun initEvent(){

    }

    /** Opens [url] in the in-app web page. */
    fun push(url: String) {
        // Opens webFragment with an empty title and has_title false.
        navController.navigate(R.id.webFragment, Bundle().apply {
            putString("url", url)
            putString("title", "")
            putBoolean("has_title", false)
        })
    }

    /** Every screen of the app gets its view models through the app's component (Hilt). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = x5.d_2.a(this, super.defaultViewModelProviderFactory)

    /**
     * DramaEndRecommendFragment answers false. That skips both the system-bar colouring and the
     * back callback.
     */
    open fun initView2(): Boolean{
        return true
    }

    // 返回上一页
    open fun backToPreviousPage() {
        navController.popBackStack()
    }
}
