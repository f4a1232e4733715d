/*
 * Continuation object for a FlowTransformCollector emit that suspended; resuming it stores the
 * result and calls emit again with this continuation.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mine.FlowTransformCollector;

public final class StoreUiContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlowTransformCollector collector;

    public StoreUiContinuation(FlowTransformCollector flowTransformCollector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept in a field so the re-entered emit can read it.
        this.result = result;
        // Mark the continuation as resumed before re-entering the collector.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
