/*
 * Coroutine body that launches five children in its scope for the template home fragment:
 * TemplateStateCollector, TemplateListCollector, TemplateExpandCollector,
 * TemplateClickToPageCollector and TemplateRepeatOnLifecycleLauncher. It completes without waiting
 * for them. create returns a fresh copy with its scope set, and invoke builds that copy and runs
 * invokeSuspend on it in one step.
 */
package app.home.coroutines;

import cn.prirorel.netslsj.page.home.TemplateHomeFragment;

public final class TemplateObserverCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TemplateHomeFragment fragment;
    /**
     * The constructor leaves this null, and only the copy made by create holds a scope.
     * invokeSuspend casts it to CoroutineScope for the launches.
     */
    public Object scope;

    public TemplateObserverCoroutine(TemplateHomeFragment templateHomeFragment, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the Function2 pair of scope and continuation.
        super(2, continuation);
        this.fragment = templateHomeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        TemplateObserverCoroutine templateObserverCoroutine = new TemplateObserverCoroutine(this.fragment, continuation);
        templateObserverCoroutine.scope = scope;
        return templateObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a kotlinx.coroutines.CoroutineScope and the continuation an kotlin.coroutines.Continuation, or these casts throw.
        return ((TemplateObserverCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown here, so no child gets launched.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        TemplateHomeFragment templateHomeFragment = this.fragment;
        // Every launch passes EmptyCoroutineContext and DEFAULT start, so each child inherits the
        // scope's context. None of the returned Jobs is stored.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateStateCollector(templateHomeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateListCollector(templateHomeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateExpandCollector(templateHomeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateClickToPageCollector(templateHomeFragment, null));
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateRepeatOnLifecycleLauncher(templateHomeFragment, null));
        // Returns Unit straight away, without suspending and without joining the children.
        return kotlin.Unit.INSTANCE;
    }
}
