package androidx.fragment.app

/**
 * Obfuscated fragment transition operation (named only by DeferredAction kind 8): c() records
 * that its transition completed for a fragment.
 */
class z0_2 {
    @JvmField
    val completedFor = ArrayList<l_2>()

    fun c(fragment: l_2) {
        completedFor.add(fragment)
    }
}
