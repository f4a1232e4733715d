package search;

/**
 * Injector of one Hilt screen (marker; the screen has nothing injected). The fragment component,
 * app.component.ActivityComponentBuilder, implements it.
 */
public interface SearchResultFragmentInjector {
}
