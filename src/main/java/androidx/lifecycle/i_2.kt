package androidx.lifecycle

/** The function an observer adapter forwards each value to. */
interface i_2 : (Any?) -> Unit
