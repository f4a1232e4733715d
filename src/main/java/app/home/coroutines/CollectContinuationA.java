/*
 * Resumption state for a suspended MineFlow.emit call. When resumed, it stores the result and
 * calls emit again with itself.
 */
package app.home.coroutines;

import app.charge.MineFlow;

public final class CollectContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MineFlow flow;

    public CollectContinuationA(MineFlow mineFlow, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.flow = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
