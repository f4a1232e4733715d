package app.home.coroutines;

import app.charge.MineFlow;

public final class CollectContinuationD extends G5.c_2 {
    public Object result;
    public int label;
    public final MineFlow flow;

    public CollectContinuationD(MineFlow mineFlow, G5.c_2 completion) {
        super(completion);
        this.flow = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
