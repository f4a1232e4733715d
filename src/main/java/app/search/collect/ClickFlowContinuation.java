/*
 * Resumption frame for a suspended FlowTransformCollector.emit call. It stores the value it is
 * resumed with and the label, then re-enters emit with itself. The value argument is null; only
 * this frame, carrying result and label, goes back to emit.
 */
package app.search.collect;

import app.mine.FlowTransformCollector;

public final class ClickFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption for the collector's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

    public ClickFlowContinuation(FlowTransformCollector flowTransformCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowTransformCollector;
    }
}
