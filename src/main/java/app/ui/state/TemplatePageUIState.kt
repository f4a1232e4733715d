/*
 * Holds one page of template content: paging counters, refresh and page-load states, topic,
 * country and the template list. The companion create builds instances by named arguments, and
 * copyWithRefresh reuses it to swap only the two loading states while keeping the paging, topic,
 * country and list unchanged.
 */
package app.ui.state

data class TemplatePageUIState(
    @JvmField val curPage: Int,
    @JvmField val totalPage: Int,
    @JvmField val refreshUIState: LoadingState,
    @JvmField val pageLoadUIState: PageLoadUIState,
    @JvmField val topicName: String,
    @JvmField val country: String,
    @JvmField val templateList: List<Any>
) {

    companion object {
        fun create(curPage: Int, totalPage: Int, refreshUIState: LoadingState, pageLoadUIState: PageLoadUIState, topicName: String, country: String, templateList: List<Any>): TemplatePageUIState {
            return TemplatePageUIState(
                curPage = curPage,
                totalPage = totalPage,
                refreshUIState = refreshUIState,
                pageLoadUIState = pageLoadUIState,
                topicName = topicName,
                country = country,
                templateList = templateList
            )
        }
    }

    /**
     * The same templateList reference is passed along, so both states share one list.
     */
    fun copyWithRefresh(refreshState: LoadingState, state: PageLoadUIState): TemplatePageUIState {
        return create(curPage, totalPage, refreshState, state, topicName, country, templateList)
    }
}
