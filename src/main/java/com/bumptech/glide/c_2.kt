package com.bumptech.glide

import app.preload.KvStore
import app.ui.state.SelfAdInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** App helper that the shrinker moved into this package. */
object c_2 {
    /** The self ads already shown (id and time), as stored under showed_self_ad_list. */
    @JvmStatic
    fun h(): ArrayList<SelfAdInfo> {
        val json = KvStore.get("", "showed_self_ad_list") as String
        if (json.isEmpty()) return ArrayList()
        return Gson().fromJson(json, object : TypeToken<ArrayList<SelfAdInfo>>() {}.type)
            ?: ArrayList()
    }
}
