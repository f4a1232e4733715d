package app.flow;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the app's data-binding mapper (read as mapper or binderMapper) so it is
 * initialised before a binding inflates, and binds views through DataBindingUtil.
 */
public class DataBinderHolder {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    public static final DataBinderMapperImpl binderMapper = mapper;

    /** The binding of an inflated layout's root view (made now if the view has none yet). */
    public static ViewDataBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** The binding already made for a view, or null. */
    public static ViewDataBinding getDataBinderMapping(View view) {
        return DataBindingUtil.getBinding(view);
    }
}
