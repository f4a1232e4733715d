package adapter;

/**
 * The image and view binding adapters under another name: the members of image.BindingAdapters.
 */
public class ViewAdapters extends image.BindingAdapters {
}
