package app.component

import cn.prirorel.netslsj.NadirApplication

/** The running application. */
fun NadirApplication.Companion.getInstance(): NadirApplication = NadirApplication.getInstance()
