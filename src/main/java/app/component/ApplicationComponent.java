/*
 * Roots the app-wide graph in the context module, and sets up apiProvider as a
 * SavedStateHandleProvider wrapped the same way ActivityRetainedComponent wraps its holder
 * provider, with this component passed in.
 */
package app.component;

public final class ApplicationComponent implements ApplicationInjector, v5.a_2, dagger.hilt.android.internal.managers.d_2, y5.a_2 {
    public final z5.b_2 apiProvider;
    public final c3.d_2 singletonComponent;
    public final ApplicationComponent self = this;

    public ApplicationComponent(c3.d_2 contextModule) {
        this.singletonComponent = contextModule;
        SavedStateHandleProvider apiServiceProvider = new SavedStateHandleProvider(this);
        z5.a_2 cachedProvider = new z5.a_2();
        cachedProvider.b = z5.a_2.c;
        cachedProvider.a = apiServiceProvider;
        this.apiProvider = cachedProvider;
    }
}
