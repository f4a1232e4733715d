/*
 * Search request: the search text, with page and page size as strings.
 */
package cn.prirorel.netslsj.data.api

data class SearchGetDataReqDTO(val searchVal: String, val page: String, val pageSize: String)
