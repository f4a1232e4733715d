/*
 * Wraps one of two MineViewModel actions as a no-argument Kotlin function. Index 0 calls
 * copyUserId, and any other index calls openUserCenter. invoke returns the result of the static
 * call.
 */
package app.ui;

import cn.prirorel.netslsj.viewmodel.MineViewModel;

import kotlin.jvm.functions.Function0;

public final class MineCallable implements Function0 {

    public final int index;

    public final MineViewModel model;

    public MineCallable(MineViewModel model,int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (index){
            case 0:
                return MineViewModel.copyUserId(model);
            default:
                return MineViewModel.openUserCenter(model);
        }
    }
}
