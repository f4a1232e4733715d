/*
 * Builds Glide's registry by calling Glide's own registry factory through reflection. It passes
 * the Glide instance, the module list and the annotation module on as they are.
 */
package c3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.module.GlideModule;
import java.lang.reflect.Method;
import java.util.List;

/** Builds Glide's registry with the default components and the app's modules. */
public final class b_2 {
    private b_2() {
    }

    /** Glide's own RegistryFactory.createAndInitRegistry (package-private in Glide). */
    public static Registry j(Glide glide, List<GlideModule> modules, AppGlideModule annotationModule) {
        try {
            Class<?> factory = Class.forName("com.bumptech.glide.RegistryFactory");
            Method create = factory.getDeclaredMethod("createAndInitRegistry", Glide.class, List.class, AppGlideModule.class);
            // Turns off access checks so that invoke can reach the non-public method.
            create.setAccessible(true);
            return (Registry) create.invoke(null, glide, modules, annotationModule);
        } catch (ReflectiveOperationException e) {
            // Any lookup or call failure becomes an unchecked IllegalStateException, including an
            // exception thrown inside the factory.
            throw new IllegalStateException(e);
        }
    }
}
