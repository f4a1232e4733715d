/*
 * Exposes a StateFlow as a plain Flow whose values pass through a FlowTransformCollector picked by
 * index. collect wraps the caller's collector in a FlowTransformCollector built with the same
 * index and collects the upstream StateFlow into that wrapper, so each upstream value goes through
 * the wrapper before it reaches the caller. Indexes 0 to 9 are passed on unchanged, and any other
 * index becomes 10.
 */
package app.mine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class IndexedFlow implements Flow {
    /**
     * Chooses the FlowTransformCollector variant; it is fixed at construction, so one IndexedFlow
     * applies the same variant on every collect.
     */
    public final int index;
    /**
     * Source of values; each collect call starts its own collection of this StateFlow with a new
     * wrapper.
     */
    public final StateFlow upstream;

    /**
     * The constructor takes the StateFlow first and the index second, the reverse of the field
     * order.
     */
    public IndexedFlow(StateFlow observableState, int i) {
        this.index = i;
        this.upstream = observableState;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The cases differ only in the index given to FlowTransformCollector; for example, index 3
        // builds new FlowTransformCollector(flowCollector, 3) and collects upstream into it.
        switch (this.index) {
            case 0:
                FlowTransformCollector flowTransformCollector = new FlowTransformCollector(flowCollector, 0);
                Object collect = this.upstream.collect(flowTransformCollector, continuation);
                // If upstream collection suspends, COROUTINE_SUSPENDED is returned so the caller
                // suspends too; any other result means collection ended and Unit is returned. A
                // StateFlow's collect does not complete normally, so the caller in practice either
                // suspends or sees an exception.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                FlowTransformCollector flowTransformCollector2 = new FlowTransformCollector(flowCollector, 1);
                Object collect2 = this.upstream.collect(flowTransformCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                FlowTransformCollector flowTransformCollector3 = new FlowTransformCollector(flowCollector, 2);
                Object collect3 = this.upstream.collect(flowTransformCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                FlowTransformCollector flowTransformCollector4 = new FlowTransformCollector(flowCollector, 3);
                Object collect4 = this.upstream.collect(flowTransformCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                FlowTransformCollector flowTransformCollector5 = new FlowTransformCollector(flowCollector, 4);
                Object collect5 = this.upstream.collect(flowTransformCollector5, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                FlowTransformCollector flowTransformCollector6 = new FlowTransformCollector(flowCollector, 5);
                Object collect6 = this.upstream.collect(flowTransformCollector6, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                FlowTransformCollector flowTransformCollector7 = new FlowTransformCollector(flowCollector, 6);
                Object collect7 = this.upstream.collect(flowTransformCollector7, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                FlowTransformCollector flowTransformCollector8 = new FlowTransformCollector(flowCollector, 7);
                Object collect8 = this.upstream.collect(flowTransformCollector8, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                FlowTransformCollector flowTransformCollector9 = new FlowTransformCollector(flowCollector, 8);
                Object collect9 = this.upstream.collect(flowTransformCollector9, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                FlowTransformCollector flowTransformCollector10 = new FlowTransformCollector(flowCollector, 9);
                Object collect10 = this.upstream.collect(flowTransformCollector10, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            default:
                // Any index outside 0 to 9, including negative ones, maps to variant 10; for
                // example, index 42 and index -1 both build FlowTransformCollector(flowCollector,
                // 10).
                FlowTransformCollector flowTransformCollector11 = new FlowTransformCollector(flowCollector, 10);
                Object collect11 = this.upstream.collect(flowTransformCollector11, continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
        }
    }
}
