package oaid

import android.content.Context

/** A vendor source of the device's OAID. */
interface OaidSource {
    fun getOaid(context: Context?): String?
}
