package app.ui.statelayout

import android.content.Context
import android.widget.FrameLayout
import app.ui.state2.ContainerOptions

/** A frame that holds a page's scrolling content. */
open class ScrollLayoutBase(context: Context, val options: ContainerOptions) : FrameLayout(context)
