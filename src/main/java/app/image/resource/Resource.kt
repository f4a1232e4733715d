package app.image.resource

/**
 * A held resource that gives back what it holds when recycled.
 */
interface Resource {
    fun recycle()
}
