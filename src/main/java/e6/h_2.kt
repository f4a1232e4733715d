package e6

/** Target of TransitionNameMapper's third kind: one callback it fires with no arguments. */
interface h_2 {
    fun b()
}
