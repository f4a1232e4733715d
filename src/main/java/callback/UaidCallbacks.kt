package callback

import uaid.UaidResult

/** Where UAID results are reported. */
object UaidCallbacks {
    fun interface Listener {
        fun onResult(result: UaidResult)
    }

    @JvmField
    var listener: Listener = Listener { }
}
