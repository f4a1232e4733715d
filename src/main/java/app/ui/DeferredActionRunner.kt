package app.ui

import app.lifecycle.HostObserver
import app.lifecycle.LifecycleHost
import app.preload.KvStore
import cn.prirorel.netslsj.viewmodel.HomeViewModel
import cn.prirorel.netslsj.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.update
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

// 多个无参回调共用一个类，按 kind 分派
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DeferredActionRunner(
    private val kind: Int,          // 0=关闭观看历史 1=清空搜索历史 2=多态序列化描述符 3=注册生命周期观察者 其余=描述符哈希值
    private val target: Any         // 各分支的接收者（不同种类类型不同，运行时按 kind 取回）
) : () -> Any? {
    /**
     * Each cast must match kind; a mismatched target throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Hides watch history and stores the time it was closed.
        0 -> (target as HomeViewModel).run {
            hideWatchHistory(true)
            KvStore.put(System.currentTimeMillis(), "last_close_history_time")
        }
        1 -> (target as SearchViewModel).run {
            _searchDefaultUIState.update {
                // After clearing, the page counts as empty only if it already was, or if there are
                // no hot searches.
                it.copy(isEmpty = it.isEmpty || it.recommendWords.isEmpty(), historyWords = emptyList())
            }
            KvStore.getMmkv().remove("search_history_words")
        }
        // The open polymorphic descriptor bound to the serializer's base class (the library
        // builds it with internal helpers and hands it out as the serializer's descriptor).
        2 -> (target as PolymorphicSerializer<*>).descriptor
        // Each run adds a new observer instance, so repeated runs register more than one.
        3 -> (target as LifecycleHost).let { owner ->
            owner.lifecycle.addObserver(HostObserver(owner))
        }
        // The descriptor's hash code (computed by the library's internal hashCodeImpl).
        else -> (target as SerialDescriptor).hashCode()
    }
}
