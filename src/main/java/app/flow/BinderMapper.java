package app.flow;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A DataBinderMapper as the app's mapper writes it: getBinding / getBindingForViews take the layout
 * id after the view(s), and getSubMappers lists the mappers it depends on.
 */
public abstract class BinderMapper extends DataBinderMapper {
    public abstract ViewDataBinding getBinding(int layoutId, View view);

    public abstract ViewDataBinding getBindingForViews(View[] views, int layoutId);

    public abstract List<DataBinderMapper> getSubMappers();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getBinding(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getBindingForViews(views, layoutId);
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>(getSubMappers());
    }
}
