package app.search.collect

import cn.prirorel.netslsj.page.search.SearchResultFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The result page's collector under the name its Kotlin collectors use: the decompiled
 * SearchStateCollector (mode 0 shows the load state, 1 the found dramas, any other the
 * recommendations while nothing was found).
 */
@Suppress("UNCHECKED_CAST")
class SearchResultCollector(fragment: SearchResultFragment, mode: Int) :
    FlowCollector<Any?> by (SearchStateCollector(fragment, mode) as FlowCollector<Any?>)
