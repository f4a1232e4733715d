/*
 * Resumption frame for a suspended FlowTransformCollector.emit call. When resumed it records the
 * incoming value in result, flags label, and calls emit again with a null value and itself as the
 * continuation, so emit reads its progress from this frame.
 */
package app.search.collect;

import app.mine.FlowTransformCollector;

public final class ErrorFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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

    public ErrorFlowContinuation(FlowTransformCollector flowTransformCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowTransformCollector;
    }
}
