/*
 * A suspend block that, when run in a coroutine scope, starts eight child coroutines for the mine
 * page fragment. They are launched in the order written and share that scope. invoke builds a
 * fresh copy bound to the scope through create, then runs that copy's body once. The body never
 * suspends, waits on none of the children, and returns Unit right after the eighth launch.
 */
package app.mine;

import app.coroutines.CoroutineLauncher;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MineLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create, then cast to CoroutineScope when the body runs, so a copy must come
     * from create before invokeSuspend is called.
     */
    public Object scope;
    public final MineFragment fragment;

    public MineLaunchLambda(MineFragment minePageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = minePageFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        MineLaunchLambda mineLaunchLambda = new MineLaunchLambda(this.fragment, continuation);
        mineLaunchLambda.scope = obj;
        return mineLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a new instance, leaving this object as a reusable template holding only
        // the fragment.
        MineLaunchLambda mineLaunchLambda = (MineLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mineLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons trysuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resumed value before anything is started.
        CommonUtils.throwOnFailure(obj);
        CoroutineScope c = (CoroutineScope) this.scope;
        MineFragment minePageFragment = this.fragment;
        // The order below is only the order of starting. Every child gets the same fragment, null
        // and 3, so adding a child means adding one more launch line of the same shape.
        CoroutineLauncher.launch(c, null, new SettingPageActionCoroutine(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new FirebaseClickStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MinePageStateStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MinePageUpdateStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MinePageRefreshStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MinePageSyncStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MinePageLoadStarter(minePageFragment, null), 3);
        CoroutineLauncher.launch(c, null, new MineVersionCollector(minePageFragment, null), 3);
        return Unit.INSTANCE;
    }
}
