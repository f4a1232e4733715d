/*
 * Wraps a drama history entry as a no-argument Kotlin function for MineViewModel. Every index,
 * whether 0 or any other value, makes the same call: setupClickAction with ActionType.DRAMA, the
 * entry's id converted to a string, and its image URL. invoke then returns Unit.
 */
package app.ui;

import cn.prirorel.netslsj.common.base.BaseViewModel.ActionType;
import cn.prirorel.netslsj.data.api.DramaHistoryData;
import cn.prirorel.netslsj.viewmodel.MineViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DramaHistoryClickable implements Function0 {

    /**
     * Selects a switch branch, but both branches do the same work, so this value has no effect on
     * the outcome.
     */
    public final int index;

    public final MineViewModel model;

    public final DramaHistoryData data;

    public DramaHistoryClickable(MineViewModel model, DramaHistoryData data,int index) {
        this.index = index;
        this.model = model;
        this.data = data;
    }
    @Override
    public final Object invoke() {
        switch (index){
            case 0:
                ActionType actionType = ActionType.DRAMA;
                DramaHistoryData data = this.data;
                // Converts the id with String.valueOf, so an id of 42 is passed as "42".
                String id = String.valueOf(data.getId());
                String imageUrl = data.getImageUrl();
                model.setupClickAction(actionType, id, imageUrl);
                return Unit.INSTANCE;
            default:
                ActionType actionType2 = ActionType.DRAMA;
                DramaHistoryData data2 = this.data;
                String id2 = String.valueOf(data2.getId());
                String imageUrl2 = data2.getImageUrl();
                model.setupClickAction(actionType2, id2, imageUrl2);
                return Unit.INSTANCE;
        }
    }
}
