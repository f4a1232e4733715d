/*
 * Stores the state of a suspended MineFlow.emit call. On resume it keeps the result in value,
 * marks label, and calls emit again with a null item and this object as the continuation.
 */
package app.mine;

import app.charge.MineFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final MineFlow flow;

    public EmitContinuation(MineFlow mineFlow, ContinuationImpl continuation) {
        super(continuation);
        this.flow = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags a resumption so emit continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
