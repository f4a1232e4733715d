package app.component;

/**
 * Injector of the main activity; the activity has nothing injected.
 */
public interface ActivityInjector {
}
