/*
 * Sends a one-time analytics event for users still in their first day after registration, then
 * logs a game_addiction event with the payload on every run. invokeSuspend does all the work
 * against two KvStore flags. is_new_user is set to false once a day has passed, so the time check
 * stops running. ReportGameAddiction records that the Umeng event was sent, so later runs skip it.
 * invoke builds a fresh copy and runs its body directly, and the body never suspends.
 */
package app.crypto;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.Analytics;
import app.component.AppContext;
import app.preload.KvStore;

import cn.prirorel.netslsj.NadirApplication;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

public final class GameAddictionReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String userId;
    public final JSONObject payload;


    public GameAddictionReportCoroutine(String userId, JSONObject payload, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope value is ignored; only the captured userId and payload move to the new
        // instance bound to the given continuation.
        return new GameAddictionReportCoroutine(userId, payload, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GameAddictionReportCoroutine coroutine = (GameAddictionReportCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Unit is not a failure result, so throwOnFailure in the body lets it pass.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String key = this.userId;
        kotlin.Lazy mmkvLazy = KvStore.mmkvLazy;

        boolean storedNewUser = (Boolean) KvStore.get((Boolean) true, "is_new_user");
        boolean isNewUser = false;
        if (storedNewUser) {
            // A user stays new only within one day after registration.
            long defaultTime = 0L;
            // register_time is stored in seconds and scaled to milliseconds. For example,
            // registration 3600 s ago gives elapsed 3,600,000, below 86,400,000, so the user is
            // new. A missing time defaults to 0, which makes elapsed the whole epoch, so the user
            // is not new.
            long elapsed = System.currentTimeMillis() - ((Number) KvStore.get(defaultTime, "register_time")).longValue() * 1000;
            if (elapsed < 86400000) {
                isNewUser = true;
            }
            // Writing the result back means that, once false, the first check fails on every later
            // run.
            KvStore.put(Boolean.valueOf(isNewUser), "is_new_user");
        }
        if (isNewUser) {
            boolean reported = (Boolean) KvStore.get((Boolean) false, "ReportGameAddiction");
            if (!reported) {

                NadirApplication.utils.getClass();

                // The event map holds a single entry keyed by the userId, with value "1".
                MobclickAgent.onEventObject(AppContext.getApplication(), "um_game_addiction", MapsKt.mapOf(new Pair(key, "1")));
                KvStore.put(true, "ReportGameAddiction");
            }
        }
        // Runs whether or not the user is new.
        Analytics.logEvent("game_addiction", this.payload);
        return kotlin.Unit.INSTANCE;
    }
}
