/*
 * Continuation frame used by MineFlow.emit. On resume, invokeSuspend records the result, flags the
 * label, and calls emit again with a null value and this frame, so emit reads its progress from
 * result and label.
 */
package app.charge;

public final class FlowEmitContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MineFlow collector;
    public Object result;
    public int label;

    public FlowEmitContinuationOne(MineFlow mineFlow, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
