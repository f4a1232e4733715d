package app.support

/** The shared empty list that list states start with. */
object EmptyListHolder : List<Nothing> by emptyList()
