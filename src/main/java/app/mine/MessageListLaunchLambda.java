/*
 * Coroutine body that, started in a scope, launches two child coroutines for the message-list
 * fragment: a MessageListStateCollector and a MessageListCoroutine. create makes a fresh copy
 * bound to the given scope, invoke runs that copy's body directly, and invokeSuspend reads the
 * stored scope to launch both children and returns Unit without waiting for them.
 */
package app.mine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import scopes.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import cn.prirorel.netslsj.page.mine.MessageListFragment;

public final class MessageListLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so the body has to be reached
     * through invoke or create, not on an instance whose scope was never set.
     */
    public Object scope;
    public final MessageListFragment fragment;

    public MessageListLaunchLambda(MessageListFragment messageListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = messageListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageListLaunchLambda messageListLaunchLambda = new MessageListLaunchLambda(this.fragment, continuation);
        messageListLaunchLambda.scope = obj;
        return messageListLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageListLaunchLambda messageListLaunchLambda = (MessageListLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned; the body has no suspension
        // point, so it has finished by this line.
        messageListLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, before either child is launched.
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        MessageListFragment messageListFragment = this.fragment;
        CoroutineBuilders.launch(coroutineScope, null, new MessageListStateCollector(messageListFragment, null), 3);
        // Neither launch is awaited, so both children start one after the other and then run side
        // by side within coroutineScope.
        CoroutineBuilders.launch(coroutineScope, null, new MessageListCoroutine(messageListFragment, null), 3);
        return Unit.INSTANCE;
    }
}
