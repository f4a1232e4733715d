package ui.list

/** A holder of one current value, compared by hasUnhandledContent. */
interface SearchDefaultEventObserver {
    fun getValue(): Any?
}
