package app.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle owner that DeferredActionRunner (kind 3) can hang a HostObserver on.
 */
interface LifecycleHost : LifecycleOwner
