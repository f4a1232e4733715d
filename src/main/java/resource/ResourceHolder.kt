package resource

/** A decoded resource Glide holds. */
typealias ResourceHolder<Z> = com.bumptech.glide.load.engine.Resource<Z>
