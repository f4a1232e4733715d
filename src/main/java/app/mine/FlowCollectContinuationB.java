/*
 * Continuation frame for a suspending MineFlow.emit call: it stores the resumed result and a state
 * label, and on resumption re-enters emit with a null value and itself.
 */
package app.mine;

import app.charge.MineFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final MineFlow collector;

    public FlowCollectContinuationB(MineFlow mineFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = mineFlow;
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
