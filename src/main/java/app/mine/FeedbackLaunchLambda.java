/*
 * A suspend block that, when run in a coroutine scope, starts four child coroutines for the
 * feedback fragment in the order written. invoke binds a fresh copy to the scope through create
 * and runs its body once. The body launches the children without waiting on them and returns Unit,
 * with no suspension point.
 */
package app.mine;

import app.coroutines.CoroutineLauncher;
import app.util.CommonUtils;
import cn.prirorel.netslsj.page.mine.FeedbackFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read as the CoroutineScope that owns the four children.
     */
    public Object scope;
    public final FeedbackFragment fragment;

    public FeedbackLaunchLambda(FeedbackFragment feedbackFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = feedbackFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        FeedbackLaunchLambda feedbackLaunchLambda = new FeedbackLaunchLambda(this.fragment, continuation);
        feedbackLaunchLambda.scope = obj;
        return feedbackLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create returns a new instance carrying the scope, so each invoke works on its own copy
        // rather than on this one.
        FeedbackLaunchLambda feedbackLaunchLambda = (FeedbackLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        feedbackLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons trysuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resumed value before any child is started.
        CommonUtils.throwOnFailure(obj);
        CoroutineScope c = (CoroutineScope) this.scope;
        FeedbackFragment fragment = this.fragment;
        // Each child receives the same fragment, plus null and 3 as its remaining arguments.
        // Nothing here waits on them.
        CoroutineLauncher.launch(c, null, new FeedbackStateStarter(fragment, null), 3);
        CoroutineLauncher.launch(c, null, new FeedbackErrorStarter(fragment, null), 3);
        CoroutineLauncher.launch(c, null, new FeedbackLoadingStarter(fragment, null), 3);
        CoroutineLauncher.launch(c, null, new FeedbackSubmitStarter(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
