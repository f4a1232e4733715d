/*
 * Holds a suspended MineFlow.emit call. On resume it stores the result, marks label and re-enters
 * emit passing null and itself.
 */
package app.mine;

import app.charge.MineFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MineFlowContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MineFlow collector;

    public MineFlowContinuation6(MineFlow mineFlow, ContinuationImpl continuation) {
        super(continuation);
        this.collector = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
