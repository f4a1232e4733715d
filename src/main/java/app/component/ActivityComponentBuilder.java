/*
 * Wraps an ActivityComponent so that one object can be handed out wherever any of the
 * fragment-level interfaces imported here is expected. Callers reach activity-level state only
 * through the component field, and the wrapper keeps no other state. The class declares no
 * methods, so every interface it lists must have no abstract methods left to implement; one that
 * had any would stop the class from compiling. To support a new fragment injector, add it to the
 * implements list; there is no method body to write.
 */
package app.component;

import drama.DramaEndRecommendFragmentInjector;
import drama.DramaFragmentInjector;
import drama.DramaPartDetailFragmentInjector;
import home.HomeEmptyFragmentInjector;
import home.HomeFragmentInjector;
import app.login.fragment.GetSmsFragmentInjector;
import app.login.fragment.InputVerifierCodeFragmentInjector;
import app.mine.MessageEntryPoint;
import app.mine.MessageFragmentInjector;
import app.mine.MessageListFragmentInjector;
import message.MessageListStateCollector;
import app.mine.ContactUsFragmentInjector;
import app.mine.FeedbackFragmentInjector;
import app.mine.GoldCoinDetailFragmentInjector;
import app.mine.MineCallback;
import app.mine.MineFragmentInjector;
import app.mine.MineInfoEntryPoint;
import app.mine.MineListener;
import app.mine.RechargeDetailEntryPoint;
import app.mine.SettingFragmentInjector;
import recommend.RecommendDramaFragmentInjector;
import recommend.RecommendFragmentInjector;
import app.search.collect.SearchDefaultFragmentInjector;
import app.search.collect.SearchFragmentInjector;
import app.charge.SearchLoadingObserver;
import search.SearchResultFragmentInjector;
import splash.SplashFragmentInjector;
import app.home.coroutines.ChargeViewModel;
import store.StoreEntryPoint;
import store.StoreFragmentInjector;
import template.TemplateHomeFragmentInjector;
import app.charge.EpisodeEventObserver;
import app.charge.SearchEventObserver;
import app.charge.UnlockEventObserver;
import app.home.coroutines.SearchResultsObserver;
import app.home.coroutines.TemplateFragmentComponent;
import app.mine.DestroyUserFragmentInjector;
import app.mine.SettingEntryPoint;

/**
 * One object implements every fragment injector and entry-point interface listed (each Hilt
 * fragment base casts its component to one of them), so any of those lookups resolves to this same
 * instance. It declares no injection logic of its own and carries
 * only the activity component.
 */
public final class ActivityComponentBuilder implements SearchFragmentInjector, SearchLoadingObserver, SearchDefaultFragmentInjector, SearchResultFragmentInjector, HomeFragmentInjector, HomeEmptyFragmentInjector, DramaFragmentInjector, DramaPartDetailFragmentInjector, DramaEndRecommendFragmentInjector, SplashFragmentInjector, MessageFragmentInjector, MessageListFragmentInjector, MessageListStateCollector, MessageEntryPoint, ChargeViewModel, StoreFragmentInjector, StoreEntryPoint, GetSmsFragmentInjector, InputVerifierCodeFragmentInjector, MineFragmentInjector, SettingFragmentInjector, ContactUsFragmentInjector, FeedbackFragmentInjector, GoldCoinDetailFragmentInjector, MineListener, MineInfoEntryPoint, RechargeDetailEntryPoint, MineCallback, RecommendFragmentInjector, RecommendDramaFragmentInjector, TemplateHomeFragmentInjector, EpisodeEventObserver, SearchEventObserver, UnlockEventObserver, SearchResultsObserver, TemplateFragmentComponent, DestroyUserFragmentInjector, SettingEntryPoint, x5.b_2, y5.a_2 {
    /**
     * Final, so each wrapper stays tied to the one activity component it was built with for its
     * whole life.
     */
    public final ActivityComponent component;

    /**
     * Stores the reference exactly as given, with no null check, so a null argument only fails
     * later, when component is dereferenced.
     */
    public ActivityComponentBuilder(ActivityComponent activityComponent) {
        this.component = activityComponent;
    }
}
