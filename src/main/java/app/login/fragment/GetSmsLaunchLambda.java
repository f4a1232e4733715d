package app.login.fragment;

import A5.q_2;
import N5.p_2;
import W5.r_2;
import W5.s_2;

import cn.prirorel.netslsj.page.login.LoginGetSmsFragment;

public final class GetSmsLaunchLambda extends G5.j implements p_2 {
    public Object scope;
    public final LoginGetSmsFragment fragment;

    public GetSmsLaunchLambda(LoginGetSmsFragment fragment, E5.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final E5.d_2 create(Object value, E5.d_2 continuation) {
        GetSmsLaunchLambda lambda = new GetSmsLaunchLambda(fragment, continuation);
        lambda.scope = value;
        return (E5.d_2) lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetSmsLaunchLambda) create(p1, (E5.d_2) p2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        F5.a_2 suspended = F5.a_2.COROUTINE_SUSPENDED;
        Q2.d_2.s(p1);
        r_2 coroutineScope = (r_2) this.scope;
        LoginGetSmsFragment fragment = this.fragment;
        s_2.l(coroutineScope, null, new GetSmsFragmentLoadingCollector(fragment, null), 3);
        s_2.l(coroutineScope, null, new GetSmsFragmentClickCollector(fragment, null), 3);
        return q_2.a;
    }
}
