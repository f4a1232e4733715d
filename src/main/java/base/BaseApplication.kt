package base

import android.app.Application
import app.component.ApplicationComponent
import c3.d_2

/**
 * Base of the app's Application class: it holds the application component (the Hilt-generated
 * application base does the same).
 */
open class BaseApplication : Application(), y5.b_2 {
    private val component: ApplicationComponent by lazy { ApplicationComponent(d_2(this)) }

    override fun b(): Any = component
}
