/*
 * Keeps the application component and builds one saved-state holder provider per retained scope: a
 * ViewModelHolderProvider placed in a z5.a_2, whose b field is set to the static z5.a_2.c.
 */
package app.component;

public final class ActivityRetainedComponent implements u5.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, y5.a_2 {
    public final ApplicationComponent application;
    public final z5.b_2 savedStateHolderProvider;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.application = applicationComponent;
        ViewModelHolderProvider holderProvider = new ViewModelHolderProvider();
        z5.a_2 cachedProvider = new z5.a_2();
        cachedProvider.b = z5.a_2.c;
        cachedProvider.a = holderProvider;
        this.savedStateHolderProvider = cachedProvider;
    }
}
