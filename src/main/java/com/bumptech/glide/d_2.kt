package com.bumptech.glide

import app.preload.KvStore
import app.ui.state.FloatingCloseInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** App helpers that the shrinker moved into this package. */
object d_2 {
    /** The floating-view close records, one per user, as stored under FLOATING_CLOSE_CACHE_LIST. */
    @JvmStatic
    fun r(): ArrayList<FloatingCloseInfo> {
        val json = KvStore.get("", "FLOATING_CLOSE_CACHE_LIST") as String
        if (json.isEmpty()) return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<FloatingCloseInfo>>() {}.type)
            ?: ArrayList()
    }

    /** Creates the coroutine of [block] on [receiver] that reports to [completion], not yet started. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(receiver: Any?, completion: Continuation<Any?>, block: Function2<Any?, Any?, Any?>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    /** The continuation wrapped by its context's dispatcher. */
    @JvmStatic
    fun <T> s(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
