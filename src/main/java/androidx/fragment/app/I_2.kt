package androidx.fragment.app

/** Obfuscated back-press target (named only by DeferredAction kind 10). */
class I_2 {
    @JvmField
    var dispatcher: Any? = null
}
