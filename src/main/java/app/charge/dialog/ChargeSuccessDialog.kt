/*
 * Non-cancelable dialog reporting a coin top-up. It formats the coin count into a string resource
 * and colours that count, and on creation it tells a StoreFragment parent to navigate back.
 */
package app.charge.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.util.ColorHelper
import cn.prirorel.netslsj.R
import cn.prirorel.netslsj.common.base.BaseBindDialog
import cn.prirorel.netslsj.databinding.DialogChargeCoinsSuccessBinding
import cn.prirorel.netslsj.page.store.StoreFragment

class ChargeSuccessDialog : BaseBindDialog<DialogChargeCoinsSuccessBinding>() {

    override fun initView2() {
        // A missing bundle or key shows "0" coins.
        val coinNum = arguments?.getString("coin_num") ?: "0"
        val rawText = getString(R.string.ssc7395d27).format(coinNum)
        val spannableStr = SpannableString(rawText)
        // indexOf finds the first match, so the span covers the first place the count's characters
        // appear; e.g. "50" found at index 3 colours indices 3 up to 5, end exclusive.
        rawText.indexOf(coinNum).let {
            if (it >= 0){
                spannableStr.setSpan(
                    ForegroundColorSpan(
                        ColorHelper.parseColor("#FF6223")
                    ),
                    it, it.plus(coinNum.length),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        binding.amountText = spannableStr
        binding.presenter = this
    }

    override val defaultCancelable: Boolean = false

    override fun initEvent() {

    }

    override fun initView() {
        // requireParentFragment throws if the dialog has no parent fragment; other parent types
        // are left untouched.
        val parent = requireParentFragment()
        if (parent is StoreFragment){
            parent.onNavigateBack()
        }
        super.initView()
    }

}
