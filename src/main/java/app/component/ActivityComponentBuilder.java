package app.component;

import drama.DramaEndRecommendFragmentInjector;
import drama.DramaFragmentInjector;
import drama.DramaPartDetailFragmentInjector;
import home.HomeEmptyFragmentInjector;
import home.HomeFragmentInjector;
import app.login.fragment.GetSmsFragmentInjector;
import app.login.fragment.InputVerifierCodeFragmentInjector;
import message.MessageEntryPoint;
import message.MessageFragmentInjector;
import message.MessageListFragmentInjector;
import message.MessageListStateCollector;
import mine.ContactUsFragmentInjector;
import mine.FeedbackFragmentInjector;
import mine.GoldCoinDetailFragmentInjector;
import app.mine.MineCallback;
import mine.MineFragmentInjector;
import mine.MineInfoEntryPoint;
import app.mine.MineListener;
import app.mine.RechargeDetailEntryPoint;
import mine.SettingFragmentInjector;
import recommend.RecommendDramaFragmentInjector;
import recommend.RecommendFragmentInjector;
import search.SearchDefaultFragmentInjector;
import search.SearchFragmentInjector;
import search.SearchLoadingObserver;
import search.SearchResultFragmentInjector;
import splash.SplashFragmentInjector;
import store.ChargeViewModel;
import store.StoreEntryPoint;
import store.StoreFragmentInjector;
import template.TemplateHomeFragmentInjector;

/**
 * One object implements every fragment injector and entry-point interface listed, so any of those
 * lookups resolves to this same instance. It declares no injection logic of its own and carries
 * only the activity component.
 */
public final class ActivityComponentBuilder implements SearchFragmentInjector, SearchLoadingObserver, SearchDefaultFragmentInjector, SearchResultFragmentInjector, HomeFragmentInjector, HomeEmptyFragmentInjector, DramaFragmentInjector, DramaPartDetailFragmentInjector, DramaEndRecommendFragmentInjector, SplashFragmentInjector, MessageFragmentInjector, MessageListFragmentInjector, MessageListStateCollector, MessageEntryPoint, ChargeViewModel, StoreFragmentInjector, StoreEntryPoint, GetSmsFragmentInjector, InputVerifierCodeFragmentInjector, MineFragmentInjector, SettingFragmentInjector, ContactUsFragmentInjector, FeedbackFragmentInjector, GoldCoinDetailFragmentInjector, MineListener, MineInfoEntryPoint, RechargeDetailEntryPoint, MineCallback, RecommendFragmentInjector, RecommendDramaFragmentInjector, TemplateHomeFragmentInjector, x5.b_2, y5.a_2 {
    public final ActivityComponent component;

    /**
     * The activity component is the only state this object holds.
     */
    public ActivityComponentBuilder(ActivityComponent activityComponent) {
        this.component = activityComponent;
    }
}
