// Stand-in for ShapeBlurView (net.center:blurview, not served): a plain view in the place of the
// blurred backdrop; it draws its background (no blur).
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
