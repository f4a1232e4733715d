package E;

import app.flow.BindingHelper;

import cn.prirorel.netslsj.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.Flow;

/**
 * The StateFlow registration of a binding's local field under its short name (BindingHelper).
 */
public final class s_2 {
    private s_2() {
    }

    public static boolean a(ViewDataBinding binding, int localFieldId, Flow<?> flow) {
        return BindingHelper.updateFlowRegistration(binding, localFieldId, flow);
    }
}
