/*
 * Holds the application and activity-retained components for one activity scope, and on each call
 * to a() builds a fresh result from two pieces: a collection of 24 view-model class names, each
 * paired with Boolean.TRUE, and a new ViewModelComponentBuilder bound to the application
 * component. Nothing is cached, so every call rebuilds both. The names are the same 24 classes
 * that ViewModelProvider2 constructs for indices 0 to 23, listed in the same order.
 */
package app.component;

import R4.d0_2;
import di.ViewModelComponentBuilder;

public final class ActivityComponent implements ActivityInjector, x5.a_2, dagger.hilt.android.internal.managers.h_2, y5.a_2 {
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ApplicationComponent application;
    /**
     * Points at this same instance; Java assigns it during field initialization, before the
     * constructor body runs.
     */
    public final ActivityComponent self = this;

    public ActivityComponent(ApplicationComponent applicationComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.application = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Only the application component reaches the result; the activity-retained component stored
     * above plays no part in it.
     */
    public final x5.c_2 a() {
        R4.q_2.c(24, "expectedSize");
        // Sized for 24 entries, one per name added below; adding or removing a name leaves this 24
        // and the one above out of step with the real count.
        Q4.j keysBuilder = new Q4.j(24);
        // Every key gets the same TRUE value, so only which names are present carries information.
        Boolean bool = Boolean.TRUE;
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.ChargeVipSuccessViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.ContactUsViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.DramaEndViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.DramaViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.FeedbackViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.GoldCoinDetailViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.HomeViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.LoginViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.MainViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.MessageViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.MineInfoViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.MineViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.RechargeDetailViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.RecommendViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.RetentionDialogViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.SearchViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.SettingViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.SplashViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.StoreViewModel", bool);
        keysBuilder.h("cn.prirorel.netslsj.viewmodel.TemplateViewModel", bool);
        d0_2 viewModelKeys = keysBuilder.e();
        V.o_2 keyMap = new V.o_2(viewModelKeys, 1);
        ApplicationComponent applicationComponent = this.application;
        // A new builder is made on every call and is given only the application component.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder();
        viewModelComponentBuilder.application = applicationComponent;
        return new x5.c_2(keyMap, viewModelComponentBuilder);
    }
}
