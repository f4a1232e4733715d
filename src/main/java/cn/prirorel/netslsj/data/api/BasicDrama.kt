/*
 * Models one drama entry that Gson builds from JSON: ID, cover image, name, episode counts, update
 * status, views, seat and resource names, and optional labels.
 */
package cn.prirorel.netslsj.data.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * JSON keys mix camelCase (tinyImg, which maps to imageUrl) and snake_case (seat_id). Each corner
 * icon has a matching text field, and all of them are nullable, as are flag and describe.
 */
data class BasicDrama(
    @b_2("id")
    val id: Int,

    @b_2("tinyImg")
    val imageUrl: String,

    @b_2("iconInTheUpperLeftCorner")
    val iconInTheUpperLeftCorner: String?,

    @b_2("iconInTheUpperLeftCornerText")
    val iconInTheUpperLeftCornerText: String?,

    @b_2("iconInTheUpperRightCorner")
    val iconInTheUpperRightCorner: String?,

    @b_2("iconInTheUpperRightCornerText")
    val iconInTheUpperRightCornerText: String?,

    @b_2("iconInTheDownLeftCorner")
    val iconInTheDownLeftCorner: String?,

    @b_2("iconInTheDownLeftCornerText")
    val iconInTheDownLeftCornerText: String?,

    @b_2("name")
    val name: String,

    @b_2("subsets")
    val subsets: Int,

    @b_2("updateSubsets")
    val updateSubsets: Int,

    @b_2("updateStatus")
    val updateStatus: String,

    @b_2("seat_id")
    val seatId: String,

    @b_2("views")
    val views: String,

    @b_2("resource_name")
    val resourceName: String,

    @b_2("flag")
    val flag: String?,

    @b_2("describe")
    val describe: String?,
)
