package results;

import app.state.ResultsAdapter;
import app.ui.state.PageLoadUIState;

/**
 * Helpers the message, recharge and setting coroutine bodies call.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Rethrows the failure a coroutine body was resumed with (kotlin.Result's throwOnFailure).
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Shows the page's content, error or empty view for the state.
     */
    public static void applyLoadState(ResultsAdapter adapter, PageLoadUIState state) {
        adapter.applyLoadState(state);
    }
}
