package x5;

/**
 * Hilt-style fragment entry point (stand-in for DefaultViewModelFactories.FragmentEntryPoint).
 */
public interface b_2 {
}
