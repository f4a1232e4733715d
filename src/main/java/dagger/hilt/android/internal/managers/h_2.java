package dagger.hilt.android.internal.managers;

/**
 * Hilt-style marker (stand-in for FragmentComponentManager.FragmentComponentBuilderEntryPoint).
 */
public interface h_2 {
}
