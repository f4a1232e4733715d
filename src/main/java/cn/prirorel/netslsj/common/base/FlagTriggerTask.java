package cn.prirorel.netslsj.common.base;

import callback.FlaggedTask;

public final class FlagTriggerTask extends FlaggedTask {
    public final BaseDataBindFragment owner;

    public FlagTriggerTask(BaseDataBindFragment owner) {
        super(true);
        this.owner = owner;
    }

    /**
     * Calls backToPreviousPage on the owner. A null owner throws NullPointerException here, so the
     * constructor must receive a real fragment.
     */
    @Override // callback.FlaggedTask
    public final void execute() {
        BaseDataBindFragment baseDataBindFragment = this.owner;
        baseDataBindFragment.backToPreviousPage();
    }
}
