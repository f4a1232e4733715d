/*
 * Live search request: the search text and one boolean flag.
 */
package cn.prirorel.netslsj.data.api

data class SearchLiveSearchReqDTO(val searchVal: String, val flag: Boolean)
