/*
 * Builds one view model per get(), choosing the class by the index fixed at construction. Each of
 * the 24 cases passes the ApiService obtained from the application component's apiProvider into
 * the view model's constructor. A separate provider instance exists for each index, so a given
 * provider always returns the same class. Index order follows the alphabetical class names and
 * matches the key order that ActivityComponent.a() builds.
 */
package app.component;

import api.ApiService;
import cn.prirorel.netslsj.viewmodel.ChargeRetainViewModel;
import cn.prirorel.netslsj.viewmodel.ChargeVipSuccessViewModel;
import cn.prirorel.netslsj.viewmodel.CheckPayResultViewModel;
import cn.prirorel.netslsj.viewmodel.ContactUsViewModel;
import cn.prirorel.netslsj.viewmodel.DramaChargeInfoViewModel;
import cn.prirorel.netslsj.viewmodel.DramaEndViewModel;
import cn.prirorel.netslsj.viewmodel.DramaPartDetailViewModel;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;
import cn.prirorel.netslsj.viewmodel.FeedbackViewModel;
import cn.prirorel.netslsj.viewmodel.GoldCoinDetailViewModel;
import cn.prirorel.netslsj.viewmodel.HomeViewModel;
import cn.prirorel.netslsj.viewmodel.LoginViewModel;
import cn.prirorel.netslsj.viewmodel.MainViewModel;
import cn.prirorel.netslsj.viewmodel.MessageViewModel;
import cn.prirorel.netslsj.viewmodel.MineInfoViewModel;
import cn.prirorel.netslsj.viewmodel.MineViewModel;
import cn.prirorel.netslsj.viewmodel.RechargeDetailViewModel;
import cn.prirorel.netslsj.viewmodel.RecommendViewModel;
import cn.prirorel.netslsj.viewmodel.RetentionDialogViewModel;
import cn.prirorel.netslsj.viewmodel.SearchViewModel;
import cn.prirorel.netslsj.viewmodel.SettingViewModel;
import cn.prirorel.netslsj.viewmodel.SplashViewModel;
import cn.prirorel.netslsj.viewmodel.StoreViewModel;
import cn.prirorel.netslsj.viewmodel.TemplateViewModel;

public final class ViewModelProvider2 implements z5.b_2 {
    public final ApplicationComponent component;
    /**
     * Valid range is 0 to 23; any other value is accepted here but fails on the first get().
     */
    public final int providerIndex;

    /**
     * No range check happens at construction, so a bad index is noticed only when get() runs.
     */
    public ViewModelProvider2(ApplicationComponent applicationComponent, int i) {
        this.component = applicationComponent;
        this.providerIndex = i;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.component;
        int i = this.providerIndex;
        // The index picks the class; for example, 10 yields a HomeViewModel and 23 yields a
        // TemplateViewModel.
        return switch (i) {
            // apiProvider.get() is called inside each case, so it runs only when a view model is
            // actually built, once for every get().
            case 0 -> new ChargeRetainViewModel((ApiService) applicationComponent.apiProvider.get());
            case 1 -> new ChargeVipSuccessViewModel((ApiService) applicationComponent.apiProvider.get());
            case 2 -> new CheckPayResultViewModel((ApiService) applicationComponent.apiProvider.get());
            case 3 -> new ContactUsViewModel((ApiService) applicationComponent.apiProvider.get());
            case 4 -> new DramaChargeInfoViewModel((ApiService) applicationComponent.apiProvider.get());
            case 5 -> new DramaEndViewModel((ApiService) applicationComponent.apiProvider.get());
            case 6 -> new DramaPartDetailViewModel((ApiService) applicationComponent.apiProvider.get());
            case 7 -> new DramaViewModel((ApiService) applicationComponent.apiProvider.get());
            case 8 -> new FeedbackViewModel((ApiService) applicationComponent.apiProvider.get());
            case 9 -> new GoldCoinDetailViewModel((ApiService) applicationComponent.apiProvider.get());
            case 10 -> new HomeViewModel((ApiService) applicationComponent.apiProvider.get());
            case 11 -> new LoginViewModel((ApiService) applicationComponent.apiProvider.get());
            case 12 -> new MainViewModel((ApiService) applicationComponent.apiProvider.get());
            case 13 -> new MessageViewModel((ApiService) applicationComponent.apiProvider.get());
            case 14 -> new MineInfoViewModel((ApiService) applicationComponent.apiProvider.get());
            case 15 -> new MineViewModel((ApiService) applicationComponent.apiProvider.get());
            case 16 -> new RechargeDetailViewModel((ApiService) applicationComponent.apiProvider.get());
            case 17 -> new RecommendViewModel((ApiService) applicationComponent.apiProvider.get());
            case 18 -> new RetentionDialogViewModel((ApiService) applicationComponent.apiProvider.get());
            case 19 -> new SearchViewModel((ApiService) applicationComponent.apiProvider.get());
            case 20 -> new SettingViewModel((ApiService) applicationComponent.apiProvider.get());
            case 21 -> new SplashViewModel((ApiService) applicationComponent.apiProvider.get());
            case 22 -> new StoreViewModel((ApiService) applicationComponent.apiProvider.get());
            case 23 -> new TemplateViewModel((ApiService) applicationComponent.apiProvider.get());
            // Out-of-range indices throw AssertionError, whose message is the number itself; for
            // example, 24 gives the message "24".
            default -> throw new AssertionError(i);
        };
    }
}
