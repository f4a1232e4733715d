/*
 * Supplies the ApiService on each get(): it takes the lazily built Retrofit from RetrofitClient,
 * checks that ApiService and every interface it extends are non-generic interfaces, and then has
 * Retrofit create the service. ApplicationComponent wraps this class as apiProvider, so view
 * models receive the service through that wrapper.
 */
package app.component;

import api.ApiService;
import network.RetrofitClient;
import retrofit2.Retrofit;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

public final class SavedStateHandleProvider implements z5.b_2 {
    public final ApplicationComponent application;

    public SavedStateHandleProvider(ApplicationComponent applicationComponent) {
        this.application = applicationComponent;
    }

    @Override
    public final Object get() {
        c3.d_2 contextModule = this.application.singletonComponent;
        kotlin.Lazy<Retrofit> retrofitHolder = RetrofitClient.retrofitHolder;
        // Kotlin Lazy builds the Retrofit on the first getValue and returns that same instance on
        // later calls.
        Retrofit retrofit = retrofitHolder.getValue();
        // getClass() throws NullPointerException here if the holder yielded null, before any check
        // runs.
        retrofit.getClass();
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Reject generic service interfaces, including inherited ones, before creating the proxy.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(ApiService.class);
        while (!arrayDeque.isEmpty()) {
            // Walks breadth-first through ApiService and its super-interfaces. An interface
            // reached by two paths is checked twice, and the walk ends because interface
            // inheritance cannot form a cycle.
            Class cls = (Class) arrayDeque.removeFirst();
            if (cls.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls.getName());
                // Names the root only when a parent is at fault, for example "Type parameters are
                // unsupported on X which is an interface of api.ApiService".
                if (cls != ApiService.class) {
                    sb.append(" which is an interface of ");
                    sb.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls.getInterfaces());
        }
        ApiService apiService = retrofit.create(ApiService.class);
        // create never returns null, so this only restates the non-null provider
        // contract given in the message.
        if (apiService != null) {
            return apiService;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
