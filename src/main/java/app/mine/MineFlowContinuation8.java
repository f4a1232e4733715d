/*
 * Holds a suspended MineFlow.emit call. On resume it records the result, marks label and re-enters
 * emit with null and itself.
 */
package app.mine;

import app.charge.MineFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MineFlowContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MineFlow collector;

    public MineFlowContinuation8(MineFlow mineFlow, ContinuationImpl continuation) {
        super(continuation);
        this.collector = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the rest, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
