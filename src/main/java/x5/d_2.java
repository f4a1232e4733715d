/*
 * Builds view-model factories for fragments and activities that try constructor injection before
 * the screen's default factory. On each create, the wrapper scans the requested class's public
 * constructors for one that takes exactly an ApiService. If one is found, the model is built with
 * the service from the application's component; otherwise the wrapped default factory creates it.
 */
package x5;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Constructor;

import api.ApiService;
import app.component.ApplicationComponent;

/**
 * Hilt-style view model factories (stand-in for DefaultViewModelFactories): a view model whose
 * constructor takes the app's ApiService gets it from the application component; every other one
 * is made by the screen's default factory.
 */
public final class d_2 {
    private d_2() {
    }

    /** getFragmentFactory */
    public static ViewModelProvider.Factory a(Fragment fragment, ViewModelProvider.Factory delegate) {
        // A fragment's factory takes its activity's application, so requireActivity throws if the
        // fragment is not attached.
        return new InjectingFactory(fragment.requireActivity().getApplication(), delegate);
    }

    /** getActivityFactory */
    public static ViewModelProvider.Factory a(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return new InjectingFactory(activity.getApplication(), delegate);
    }

    private static final class InjectingFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final ViewModelProvider.Factory delegate;

        InjectingFactory(Application application, ViewModelProvider.Factory delegate) {
            this.application = application;
            this.delegate = delegate;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            T injected = createInjected(modelClass);
            return injected != null ? injected : delegate.create(modelClass, extras);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            T injected = createInjected(modelClass);
            return injected != null ? injected : delegate.create(modelClass);
        }

        private <T extends ViewModel> T createInjected(Class<T> modelClass) {
            for (Constructor<?> constructor : modelClass.getConstructors()) {
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                // Only a one-parameter constructor of exactly ApiService matches; a subtype or
                // extra parameters fall through.
                if (parameterTypes.length != 1 || parameterTypes[0] != ApiService.class) {
                    continue;
                }
                // The component is fetched only once a constructor matches; the application must
                // implement y5.b_2 with b() returning an ApplicationComponent, or the casts throw.
                ApplicationComponent component = (ApplicationComponent) ((y5.b_2) application).b();
                try {
                    return modelClass.cast(constructor.newInstance(component.apiProvider.get()));
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // null makes both create overloads use the delegate.
            return null;
        }
    }
}
