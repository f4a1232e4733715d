package androidx.fragment.app

/** Obfuscated fragment handle of a transition operation (named only by DeferredAction kind 8). */
class l_2(@JvmField val fragment: Fragment?)
