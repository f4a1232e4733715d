package x5;

/**
 * Hilt-style holder of a view model's saved state (stand-in for SavedStateHandleHolder); view
 * models get their SavedStateHandle from the screen's default factory instead.
 */
public final class j {
}
