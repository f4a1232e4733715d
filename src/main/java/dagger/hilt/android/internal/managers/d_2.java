package dagger.hilt.android.internal.managers;

/**
 * Hilt-style marker of the application component's retained-component entry point (stand-in for
 * ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint).
 */
public interface d_2 {
}
