package app.support

import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment keeps its graph id private; ThunkDispatcher (a copy of its onCreate) reads and sets it. */
var NavHostFragment.graphId: Int
    get() = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }.getInt(this)
    set(value) = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }.setInt(this, value)
