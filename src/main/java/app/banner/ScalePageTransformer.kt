package app.banner

import android.view.View
import com.youth.banner.transformer.BasePageTransformer
import kotlin.math.abs

/**
 * 缩放并平移相邻页面的页面切换效果。
 */
public class ScalePageTransformer : BasePageTransformer() {
    override fun transformPage(view: View, position: Float) {
        val minScale = (.9).toFloat()
        val maxScale = (1).toFloat()
        val scaleFactor: Float = 1.0f - abs(position) * 0.1f

        val pageWidth: Int = view.width
        val pageHeight: Int = view.height

        view.elevation = -abs(position);
        view.pivotY = (pageHeight / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()

        if (position < -1) { // [-Infinity,-1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

            // Este es el lugar de la página de desplazamiento a la derecha.
            view.pivotX = pageWidth.toFloat()
        } else if (position <= 1) { // [-1,1]
            if(position < 0) { // [0,-1]
                view.scaleX = (1+position)*(maxScale-minScale)+minScale
                view.scaleY = (1+position)*(maxScale-minScale)+minScale

                // Ésta es la página en la pantalla de desplazamiento.
                view.pivotX = pageWidth * (.5f * -position + .5f)
            } else { // [0, 1]
                view.scaleX = (1-position)*(maxScale-minScale)+minScale
                view.scaleY = (1-position)*(maxScale-minScale)+minScale

                // Esta página en la pantalla desliza hacia la izquierda.
                view.pivotX = pageWidth * (.5f -.5f * position)
            }
        } else { // (1,+Infinity]
            view.pivotX = 0.toFloat()
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        }

        view.translationX = -(1 - scaleFactor + .2f)*view.width*position;
    }
}
