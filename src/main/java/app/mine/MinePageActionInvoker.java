/*
 * No-argument callback for the mine page whose action is fixed by index. Index 0 calls
 * getMineDramas on the view model. Any other index reads the gold-coin count and black level from
 * the current MinePageUIState and navigates to the gold-coin detail screen with them.
 */
package app.mine;

import app.ui.state.MinePageUIState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cn.prirorel.netslsj.R;
import cn.prirorel.netslsj.page.mine.GoldCoinDetailFragment;

public final class MinePageActionInvoker implements Function0 {
    public final int index;
    public final MineFragment fragment;

    public MinePageActionInvoker(MineFragment minePageFragment, int i) {
        this.index = i;
        this.fragment = minePageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.fragment.getMineViewModel().getMineDramas();
                return Unit.INSTANCE;
            default:
                MineFragment minePageFragment = this.fragment;
                // The coin count is passed as text; for example, a goldCoinNum of 120 becomes the
                // string 120.
                String valueOf = String.valueOf(((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).goldCoinNum);
                int i = ((MinePageUIState) minePageFragment.getMineViewModel().getMinePageUIState().getValue()).userBlackLevel;
                // The bundle built by newBundle carries the text count and the level to
                // goldCoinDetailFragment.
                minePageFragment.navigateToWithBundle(R.id.goldCoinDetailFragment, GoldCoinDetailFragment.Companion.newBundle(valueOf, i));
                return Unit.INSTANCE;
        }
    }
}
