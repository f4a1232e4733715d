/*
 * Continuation frame for a suspending FlowTransformCollector.emit call: it stores the resumed
 * result and a state label, and on resumption re-enters emit with a null value and itself.
 */
package app.mine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public SuspendingEmitContinuation(FlowTransformCollector flowTransformCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering emit; label and result stay on this
        // frame for emit to read.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
