package runtime

/** Holds the shared runtime marker. */
object RuntimeDefaults {
    @JvmField
    val marker: RuntimeMarker = RuntimeMarker()
}
