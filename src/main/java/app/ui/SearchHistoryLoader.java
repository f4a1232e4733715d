/*
 * Coroutine body that loads the saved search history into SearchViewModel's default search state.
 * It reads one comma-joined string from KvStore, falling back to an empty default, and splits it
 * into words. It then swaps in a state copy that holds this list and a new DeferredActionRunner,
 * keeping isEmpty and recommendWords unchanged. create builds a fresh instance bound to the same
 * model, and invoke runs that instance's body.
 */
package app.ui;

import app.preload.KvStore;
import app.ui.state.SearchDefaultUIState;

import cn.prirorel.netslsj.viewmodel.SearchViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchHistoryLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchViewModel model;

    public SearchHistoryLoader(SearchViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SearchHistoryLoader(this.model, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a new instance through create, so a single lambda object can be
        // launched more than once without sharing its state.
        return ((SearchHistoryLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        String value = (String) KvStore.get("", "search_history_words");
        List list = null;
        // Splitting an empty string would give one empty word. The length check leaves the list
        // null, so it becomes an empty list. "a,b" gives ["a","b"], and "a,,b" keeps an empty
        // middle entry.
        if (value.length() > 0) {
            list = StringsKt.split(value, new String[]{","}, false, 0);
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        SearchViewModel model = this.model;
        MutableStateFlow mutableStateFlow = model._searchDefaultUIState;
        Object oldValue;
        // Retries until the state is unchanged between the read and the compareAndSet. Concurrent
        // writes to other fields are therefore not overwritten.
        do {
            oldValue = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(oldValue, ((SearchDefaultUIState) oldValue).copy(((SearchDefaultUIState) oldValue).isEmpty, list, new DeferredActionRunner(1, model), ((SearchDefaultUIState) oldValue).recommendWords)));
        return Unit.INSTANCE;
    }
}
