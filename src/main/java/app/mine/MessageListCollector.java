/*
 * Applies message-list updates to the fragment, with the behavior fixed by index. Index 0 takes
 * each value as a PageLoadUIState and passes it to the fragment's scrollHelper. Any other index
 * takes it as a List and submits it to messageAdapter.
 */
package app.mine;

import app.ui.state.PageLoadUIState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.state.ResultsAdapter;
import cn.prirorel.netslsj.page.mine.MessageListFragment;

import java.util.List;

public final class MessageListCollector implements FlowCollector<Object> {
    public final int index;
    public final MessageListFragment fragment;

    public MessageListCollector(MessageListFragment messageListFragment, int i) {
        this.index = i;
        this.fragment = messageListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                PageLoadUIState pageLoadUIState = (PageLoadUIState) obj;
                MessageListFragment messageListFragment = this.fragment;
                ResultsAdapter resultsAdapter = messageListFragment.scrollHelper;
                // When scrollHelper is null, the load state is dropped rather than kept for later.
                if (resultsAdapter != null) {
                    resultsAdapter.applyLoadState(pageLoadUIState);
                }
                return Unit.INSTANCE;
            default:
                // Each emission is treated as the whole list to display and replaces the previous
                // one; it is not appended as a page.
                this.fragment.messageAdapter.submitList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
