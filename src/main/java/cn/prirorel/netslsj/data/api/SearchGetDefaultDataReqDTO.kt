/*
 * Request body for the default search data, holding three integer flags.
 */
package cn.prirorel.netslsj.data.api

data class SearchGetDefaultDataReqDTO(val rankListFlag: Int, val tagFlag: Int, val viewCountFlag: Int)
