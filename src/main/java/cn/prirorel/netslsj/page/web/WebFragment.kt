/*
 * Loads a URL from its arguments into a WebView, adding the chosen language as an encrypted query
 * parameter, and lets the page close the screen through a JavaScript bridge. initData binds the
 * load state and configures the WebView, reloadPage builds and loads the URL, and a login-status
 * event reloads the current page. reloadPage shows the loading state through jsBridge, so that
 * step is skipped until initData has set it.
 */
package cn.prirorel.netslsj.page.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.crypto.UrlCipher
import app.loadstate.bindLoadState
import app.loadstate.showState
import app.preload.KvStore
import app.state.ResultsAdapter
import app.text.ChargeStateCollector
import app.ui.state.PageLoadUIState
import cn.prirorel.netslsj.common.base.BaseDataBindFragment
import cn.prirorel.netslsj.databinding.FragmentWebBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject

class WebFragment : BaseDataBindFragment<FragmentWebBinding>() {

    companion object {
        fun newBundle(url: String, titleName: String = "", hasTitle: Boolean = false) =
            Bundle().apply {
                putString("url", url)
                putString("title", titleName)
                putBoolean("has_title", hasTitle)
            }
    }

    /**
     * Load-state handle returned by bindLoadState; null until initData runs.
     */
    private var jsBridge: ResultsAdapter? = null

    /** The base's first hook (the first commit's reloadPage overrode it): the page loads on open. */
    override fun initView3() = reloadPage()

    override fun initView() {
        mBinding.setFragment(this)
        mBinding.setTitle(arguments?.getString("title") ?: "")
        mBinding.setVisible(arguments?.getBoolean("has_title") ?: false)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initData() {
        // The block passed here calls reloadPage, which rebuilds the URL and loads it again.
        jsBridge = mBinding.webView.bindLoadState {
            reloadPage()
        }
        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            blockNetworkImage = false
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = object : WebViewClient() {
            }
            // Exposes this fragment's @JavascriptInterface methods, here only onBack, to page
            // scripts under the name android.
            addJavascriptInterface(this@WebFragment, "android")
        }
    }

    override fun initObserver() {
        LiveEventBus.get("login_status_changed", Boolean::class.javaObjectType).observe(this) {
            // reload repeats the URL already loaded, so the encrypted language it carries is not
            // rebuilt.
            mBinding.webView.reload()
        }
    }

    fun reloadPage() {
        val url = arguments?.getString("url") ?: ""
        // Example: a URL that already holds a query gets & before encryptData, one without gets ?;
        // an empty URL becomes just ?encryptData=....
        val separator = if (ChargeStateCollector.contains("?", url)) "&" else "?"
        val webUrl = StringBuilder(url).append(separator)
        // The chosen language is passed to the page as encrypted query data
        val data = JSONObject()
        val headers = mapOf(
            "Language" to if ((KvStore.getValue("uy", "choose_language") as String?) != "uy") "cn" else "uy"
        )
        for ((key, value) in headers) {
            data.put(key, value)
        }
        val loadUrl = webUrl.append("encryptData=${UrlCipher.encryptData(data.toString())}").toString()
        jsBridge?.showState(PageLoadUIState(true))
        mBinding.webView.loadUrl(loadUrl)
    }

    @JavascriptInterface
    fun onBack() {
        // Bridge calls arrive on a WebView background thread, so navigation is posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            findNavController().popBackStack()
        }
    }

}
