package app.audio

import android.os.Handler
import app.exoplayer.ComponentListener

/** Delivers a renderer's events to the player's listener on [handler]. */
class RendererEventDispatcher(@JvmField val handler: Handler?, @JvmField val listener: ComponentListener)
