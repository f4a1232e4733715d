/*
 * Passes url and index on to owner.dispatchFunction and does nothing while it is null; each
 * actionType makes that same call.
 */
package app.home.template

class UrlClickAction(val owner: VoidCallback, val actionType: Int) : (String, Int) -> Unit {
    override fun invoke(url: String, index: Int) {
        when (actionType) {
            0 -> owner.dispatchFunction?.invoke(url, index)
            else -> owner.dispatchFunction?.invoke(url, index)
        }
    }
}
