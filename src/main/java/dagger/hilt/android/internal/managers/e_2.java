package dagger.hilt.android.internal.managers;

/**
 * Hilt-style marker (stand-in for ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint).
 */
public interface e_2 {
}
