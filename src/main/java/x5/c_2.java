package x5;

import V.o_2;
import di.ViewModelComponentBuilder;

/**
 * Hilt-style view-model factory parts of an activity (stand-in for
 * DefaultViewModelFactories.InternalFactoryFactory): the keys of the app's view models and the
 * builder of their component.
 */
public final class c_2 {
    public final o_2 a;
    public final ViewModelComponentBuilder b;

    public c_2(o_2 keys, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.a = keys;
        this.b = viewModelComponentBuilder;
    }
}
