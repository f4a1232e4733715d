/*
 * Continuation that MineFlow.emit uses to suspend: it keeps the resume result, flags label on
 * resume, and re-enters emit with a null value and itself so emit continues from its saved state.
 */
package app.drama;

import app.charge.MineFlow;

public final class FlowCollectorContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MineFlow flow;

    public FlowCollectorContinuationOne(MineFlow mineFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.flow = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
