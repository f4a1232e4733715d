/*
 * Fetches the floating drama data from the view model's service.
 */
package app.ui

import cn.prirorel.netslsj.viewmodel.BaseDramaViewModel

suspend fun BaseDramaViewModel.dramaFetchCall(): Any? {
    return service.getFloatingData()
}
