/*
 * Forwards each click value from the view model to the fragment's doClick, one at a time in
 * emission order.
 */
package app.login.fragment

import cn.prirorel.netslsj.page.login.LoginInputVerifierCodeFragment

internal class LoginInputVerifierClickCollector(
    private val fragment: LoginInputVerifierCodeFragment,
) {
    suspend fun collect() {
        val vm = fragment.viewModel
        vm.doClickAction.collect {
            fragment.doClick(it)
        }
    }
}
