package app.component

/** A Hilt-style holder of a generated component (the fragment bases implement it). */
interface GeneratedComponentManager {
    fun generatedComponent(): Any
}
