package shading;

/**
 * The image and view binding adapters under another name: the members of image.BindingAdapters.
 */
public class ShadingBindingAdapter extends image.BindingAdapters {
}
