package app.video

import android.graphics.SurfaceTexture
import android.view.Surface

/** A video surface: its current texture and surface, and who draws to it. */
class VideoSurfaceView {
    @JvmField var surfaceTexture: SurfaceTexture? = null
    @JvmField var surface: Surface? = null
    @JvmField val videoSurfaceListeners = ArrayList<Any>()
}
