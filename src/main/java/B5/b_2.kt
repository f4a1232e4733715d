package B5

/** The collection base whose toString prints "(this Collection)" for itself. */
typealias b_2 = kotlin.collections.AbstractCollection<*>
