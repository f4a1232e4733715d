/*
 * No-argument callback for a DramaFragment in which type picks the action: 0 runs the fragment's
 * onSelectionDialogAction, and any other value passes null to the view model's
 * updateSelectionDialogShown. Both paths return Unit.
 */
package app.drama;

import cn.prirorel.netslsj.page.drama.DramaFragment;

public final class DramaFragmentAction implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final DramaFragment fragment;

    public DramaFragmentAction(DramaFragment dramaFragment, int type) {
        this.type = type;
        this.fragment = dramaFragment;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        DramaFragment dramaFragment = this.fragment;
        // Only 0 is special; type 1 or type 7, for example, both reach the default branch.
        switch (type) {
            case 0:
                DramaFragment.Companion companion = DramaFragment.Companion;
                dramaFragment.onSelectionDialogAction();
                return kotlin.Unit.INSTANCE;
            default:
                DramaFragment.Companion companion2 = DramaFragment.Companion;
                dramaFragment.getViewModel().updateSelectionDialogShown(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
