package adapters;

/**
 * The image and view binding adapters under another name: the members of image.BindingAdapters.
 */
public class BindingAdaptersKt extends image.BindingAdapters {
}
