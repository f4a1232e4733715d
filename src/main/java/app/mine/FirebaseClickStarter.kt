package app.mine

import app.mine.MineFragment as MinePageFragment

import cn.prirorel.netslsj.page.mine.CustomerServiceEmitter

class FirebaseClickStarter(private val host: MinePageFragment) {
    /**
     * Each doFirebaseClick emission is handed to CustomerServiceEmitter until collection stops.
     */
    suspend fun start() {
        host.mineViewModel.doFirebaseClick.collect(CustomerServiceEmitter(host))
    }
}
