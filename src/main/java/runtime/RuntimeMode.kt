package runtime

/** The runtime mode; one shared instance. */
class RuntimeMode {
    companion object {
        @JvmField
        val instance: RuntimeMode = RuntimeMode()
    }
}
