package construction

/** Makes a new instance each call. */
interface InstanceFactory {
    fun newInstance(): Any
}
