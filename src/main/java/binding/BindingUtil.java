package binding;

import app.flow.DataBinderHolder;

/**
 * The mapper holder under another name: BindingUtil.mapper is DataBinderHolder.mapper.
 */
public class BindingUtil extends DataBinderHolder {
}
