package app.charge;

public final class FlowEmitContinuationOne extends G5.c_2 {
    public final MineFlow collector;
    public Object result;
    public int label;

    public FlowEmitContinuationOne(MineFlow mineFlow, G5.c_2 continuation) {
        super(continuation);
        this.collector = mineFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the collector's emit with this object, which carries result and the marked
        // label.
        return this.collector.emit(null, this);
    }
}
