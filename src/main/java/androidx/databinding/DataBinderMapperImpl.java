package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

import app.component.LayoutBindingIds;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;

/**
 * The mapper DataBindingUtil looks up: hands every layout on to the app's
 * cn.prirorel.netslsj.DataBinderMapperImpl (which adds the base adapters' mapper as its dependency).
 *
 * Until the app's mapper is built (it needs all 99 binding classes), BuiltBindings stands in for
 * it: it makes the binding of a layout whose XxxBindingImpl class is built, from the root tag
 * "layout/xxx_0". Once the app's mapper exists, it is used instead.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "cn.prirorel.netslsj.DataBinderMapperImpl";

    public DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new BuiltBindings());
        }
    }

    /** Binds a layout through its built XxxBindingImpl while the app's mapper is not built. */
    static final class BuiltBindings extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            Object tag = view.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")
                    || !((String) tag).endsWith("_0")) {
                return null;
            }
            String name = ((String) tag).substring(7, ((String) tag).length() - 2);
            StringBuilder className = new StringBuilder("cn.prirorel.netslsj.databinding.");
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            className.append("BindingImpl");
            try {
                Class<?> implClass = Class.forName(className.toString());
                for (Constructor<?> constructor : implClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0] == View.class) {
                        return (ViewDataBinding) constructor.newInstance(view);
                    }
                }
                for (Constructor<?> constructor : implClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    Object[] args = new Object[types.length];
                    if (types.length == 3 && types[0] == Object.class && types[1] == int.class && types[2] == View.class) {
                        args[2] = view;
                        args[1] = 0;
                    } else if (types.length > 0 && allViews(types)) {
                        // A View parameter is the root; the others are the root or descendants of
                        // the parameter's class.
                        for (int i = 0; i < types.length; i++) {
                            args[i] = types[i] == View.class ? view : findView(view, types[i]);
                        }
                    } else {
                        continue;
                    }
                    ViewDataBinding binding = (ViewDataBinding) constructor.newInstance(args);
                    view.setTag(null);
                    binding.setRootTag(view);
                    binding.requestRebind();
                    return binding;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
            return null;
        }

        private static boolean allViews(Class<?>[] types) {
            for (Class<?> type : types) {
                if (!View.class.isAssignableFrom(type)) {
                    return false;
                }
            }
            return true;
        }

        private static View findView(View root, Class<?> type) {
            View match = null;
            ArrayDeque<View> queue = new ArrayDeque<>();
            queue.add(root);
            while (!queue.isEmpty()) {
                View v = queue.poll();
                if (v.getClass() == type) {
                    return v;
                }
                if (match == null && type.isInstance(v)) {
                    match = v;
                }
                if (v instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                        queue.add(((ViewGroup) v).getChildAt(i));
                    }
                }
            }
            return match;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer layoutId = tag == null ? null : LayoutBindingIds.layoutIdToName.get(tag);
            return layoutId == null ? 0 : layoutId;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
