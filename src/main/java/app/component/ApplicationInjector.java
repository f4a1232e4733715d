package app.component;

/**
 * Injector of the application class; the application has nothing injected.
 */
public interface ApplicationInjector {
}
