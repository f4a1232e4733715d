package app.flow;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

/**
 * One observable registered on a binding's local field: the object watched (target / observed) and
 * how to let go of it (unregister / clear).
 */
public final class ReferenceCleaner {
    public final ViewDataBinding binding;
    public final int localFieldId;
    public final Object target;
    public final Object observed;

    public ReferenceCleaner(ViewDataBinding binding, int localFieldId, Object target) {
        this.binding = binding;
        this.localFieldId = localFieldId;
        this.target = target;
        this.observed = target;
    }

    public boolean unregister() {
        return binding.unregisterFrom(localFieldId);
    }

    public void clear() {
        unregister();
    }
}
