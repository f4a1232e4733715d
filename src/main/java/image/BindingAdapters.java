/*
 * Static data-binding adapters. One image loader is reached under several names, and click,
 * visibility and background adapters pass their arguments on unchanged; small setters toggle a
 * view's state flags. loadImage either clears the view and shows a resource, or builds a Glide
 * request with an optional placeholder and exactly one transform, chosen in priority order:
 * circle, uniform radius, per-corner radii, plain crop. Radii arrive in dp and are scaled by the
 * view's display density. No state is kept between calls, and each call touches only the view it
 * is given.
 */
package image;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import app.util2.CommonUtilsKt;

/**
 * The image and view binding adapters the generated bindings call. Several names stand for one
 * adapter; the view ones hand on to CommonUtilsKt.
 */
public class BindingAdapters {

    /**
     * Loads [url] into [view] (or shows [resId] when there is no url): cropped, with the corner
     * radius (dp) or the four corner radii, or as a circle; [placeholderResId] shows while loading.
     */
    public static void loadImage(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        // An empty check covers both null and "". Clearing first stops an earlier pending load
        // into a reused view from later replacing the resource set here.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            // -1 stands for "no image" (the view is hidden then).
            if (resId > 0) {
                // resId takes precedence over the placeholder. If neither is positive, no resource
                // is set, and the view shows whatever the clear above leaves.
                view.setImageResource(resId);
            } else if (placeholderResId > 0) {
                view.setImageResource(placeholderResId);
            }
            return;
        }
        // The density is the px-per-dp factor, for example 3.0 on an xxhdpi screen.
        float density = view.getResources().getDisplayMetrics().density;
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        // The placeholder is shown until the url's image arrives.
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        // Circle takes priority, so any radius values are ignored when isCircle is true.
        if (isCircle) {
            request = request.transform(new CenterCrop(), new CircleCrop());
        } else if (cornerRadius > 0f) {
            // The pixel radius is truncated to an int and kept at least 1, because RoundedCorners
            // rejects a radius of 0. For example, 8 dp at density 2.75 gives 22 px, while 0.2 dp
            // at density 2 gives 0.4, which truncates to 0 and is raised to 1.
            request = request.transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) (cornerRadius * density))));
        } else if (topLeftRadius > 0f || topRightRadius > 0f || bottomLeftRadius > 0f || bottomRightRadius > 0f) {
            // GranularRoundedCorners takes its radii as topLeft, topRight, bottomRight,
            // bottomLeft, so the bottom pair is swapped relative to this method's parameters. The
            // float pixels are not rounded: 4 dp top-left at density 3 gives 12 px, and corners
            // set to 0 stay square.
            request = request.transform(new CenterCrop(), new GranularRoundedCorners(topLeftRadius * density,
                    topRightRadius * density, bottomRightRadius * density, bottomLeftRadius * density));
        } else {
            // With no rounding, the image is only center-cropped so that it fills the view.
            request = request.transform(new CenterCrop());
        }
        // into replaces any earlier Glide request on the same view.
        request.into(view);
    }

    public static void loadRoundedImage(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        // This forwards every argument unchanged, as do the next three image adapters.
        loadImage(cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderResId, resId, view, url, isCircle);
    }

    public static void setRoundedImage(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        loadImage(cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderResId, resId, view, url, isCircle);
    }

    public static void setCornerRadii(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        loadImage(cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderResId, resId, view, url, isCircle);
    }

    public static void setImageState(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        loadImage(cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderResId, resId, view, url, isCircle);
    }

    public static void goldCoinPkgIconShading(float cornerRadius, float topLeftRadius, float topRightRadius,
            float bottomLeftRadius, float bottomRightRadius, int placeholderResId, int resId,
            ImageView view, String url, boolean isCircle) {
        // Nothing here adds shading; the call behaves exactly like loadImage.
        loadImage(cornerRadius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius, placeholderResId, resId, view, url, isCircle);
    }

    public static void setOnClick(View.OnClickListener listener, View view, Boolean debounce) {
        // debounce is a boxed Boolean, so a binding may pass null, and it is forwarded as it is.
        CommonUtilsKt.setClickListener(listener, view, debounce);
    }

    public static void setClickListener(View.OnClickListener listener, View view, Boolean debounce) {
        CommonUtilsKt.setClickListener(listener, view, debounce);
    }

    public static void setVisible(View view, boolean visible, boolean useInvisible, boolean animated) {
        // The flags choose between invisible and gone when hiding and whether the change is
        // animated; all are forwarded unchanged.
        CommonUtilsKt.setVisibilityAnimated(view, visible, useInvisible, animated);
    }

    public static void gradientBgWithCorners(View view, int colorId, int color, int strokeColorId, int startColor,
            int endColor, int gradientAngle, float cornerRadius, float strokeWidth, float topLeftRadius,
            float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // The thirteen arguments go on in the same order. The three aliases below all route
        // through this method, so changing it changes all four adapters.
        CommonUtilsKt.setGradientBackground(view, colorId, color, strokeColorId, startColor, endColor, gradientAngle,
                cornerRadius, strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    public static void setShapeBackground(View view, int colorId, int color, int strokeColorId, int startColor,
            int endColor, int gradientAngle, float cornerRadius, float strokeWidth, float topLeftRadius,
            float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        gradientBgWithCorners(view, colorId, color, strokeColorId, startColor, endColor, gradientAngle,
                cornerRadius, strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    public static void setGradientBackground(View view, int colorId, int color, int strokeColorId, int startColor,
            int endColor, int gradientAngle, float cornerRadius, float strokeWidth, float topLeftRadius,
            float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        gradientBgWithCorners(view, colorId, color, strokeColorId, startColor, endColor, gradientAngle,
                cornerRadius, strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    public static void setBackground(View view, int colorId, int color, int strokeColorId, int startColor,
            int endColor, int gradientAngle, float cornerRadius, float strokeWidth, float topLeftRadius,
            float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        gradientBgWithCorners(view, colorId, color, strokeColorId, startColor, endColor, gradientAngle,
                cornerRadius, strokeWidth, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    }

    /** A view's activated state. */
    public static void setFlag(View view, boolean flag) {
        // Setting activated, like setActive below, drives any state_activated selector in the
        // view's drawables.
        view.setActivated(flag);
    }

    /** An item's selected state. */
    public static void itemBg(View view, boolean selected) {
        // Setting selected drives state_selected selectors, whereas setFlag and setActive drive
        // the activated state.
        view.setSelected(selected);
    }

    /** An item's activated state. */
    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    /** Bold text when [bold]. */
    public static void setBoldText(TextView view, boolean bold) {
        // The current typeface is reused with only its style replaced. If the view has no typeface
        // set, Typeface.create falls back to the default family, and choosing NORMAL also drops
        // italic.
        view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
