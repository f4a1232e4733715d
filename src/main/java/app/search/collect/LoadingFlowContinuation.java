/*
 * Resumption frame for FlowTransformCollector.emit. On resume it keeps the incoming value in
 * result and the step counter in label. It then calls emit with a null value and this frame, so
 * emit picks up from the state stored here.
 */
package app.search.collect;

import app.mine.FlowTransformCollector;

public final class LoadingFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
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

    public LoadingFlowContinuation(FlowTransformCollector flowTransformCollector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowTransformCollector;
    }
}
