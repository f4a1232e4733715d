package Q2;

import kotlin.ResultKt;

/**
 * Result helpers the decompiled coroutine bodies call: s throws the failure a resumed result
 * carries (Kotlin's throwOnFailure); t shows a page's load state on its state holder.
 */
public final class d_2 {
    private d_2() {
    }

    public static void s(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void t(app.state.ResultsAdapter loadService, app.ui.state.PageLoadUIState state) {
        loadService.applyLoadState(state);
    }
}
