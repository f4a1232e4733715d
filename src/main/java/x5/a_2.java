package x5;

/**
 * Hilt-style activity entry point (stand-in for DefaultViewModelFactories.ActivityEntryPoint).
 */
public interface a_2 {
    c_2 a();
}
