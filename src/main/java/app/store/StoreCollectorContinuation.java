/*
 * Continuation for a suspended FlowTransformCollector emit call: when resumed it keeps the result
 * and re-enters emit with itself, so emit can pick up where it stopped.
 */
package app.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mine.FlowTransformCollector;

public final class StoreCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlowTransformCollector collector;

    public StoreCollectorContinuation(FlowTransformCollector flowTransformCollector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored for emit to read once it re-enters.
        this.result = result;
        // Mark the continuation as resumed before re-entering the collector.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
