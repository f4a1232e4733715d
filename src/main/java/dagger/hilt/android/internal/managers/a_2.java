package dagger.hilt.android.internal.managers;

/**
 * Hilt-style marker (stand-in for ActivityComponentManager.ActivityComponentBuilderEntryPoint).
 */
public interface a_2 {
}
