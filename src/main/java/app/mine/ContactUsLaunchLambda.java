/*
 * A suspend block that, when run in a coroutine scope, starts two child coroutines for the
 * contact-us fragment, built from ContactUsStateCoroutine and ContactUsPageActionCoroutine. invoke
 * first builds a fresh copy bound to the given scope through create, then runs that copy's body
 * once. The body never suspends and returns Unit after both launches.
 */
package app.mine;

import app.coroutines.CoroutineLauncher;
import app.util.CommonUtils;
import cn.prirorel.netslsj.page.mine.ContactUsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactUsLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope handed to create. invokeSuspend casts it to CoroutineScope, so it must be set
     * before the body runs.
     */
    public Object scope;
    public final ContactUsFragment fragment;

    public ContactUsLaunchLambda(ContactUsFragment contactUsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactUsFragment;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        ContactUsLaunchLambda contactUsLaunchLambda = new ContactUsLaunchLambda(this.fragment, continuation);
        contactUsLaunchLambda.scope = obj;
        return contactUsLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a new instance from create, so this object's own scope stays untouched and each
        // call gets its own copy.
        ContactUsLaunchLambda contactUsLaunchLambda = (ContactUsLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactUsLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons trysuspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resumed value before anything is launched.
        CommonUtils.throwOnFailure(obj);
        CoroutineScope c = (CoroutineScope) this.scope;
        ContactUsFragment fragment = this.fragment;
        // Both children share this scope and fragment, get identical extra arguments (null and 3),
        // and are started in the order written.
        CoroutineLauncher.launch(c, null, new ContactUsStateCoroutine(fragment, null), 3);
        CoroutineLauncher.launch(c, null, new ContactUsPageActionCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
