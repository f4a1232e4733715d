/*
 * Flow collector for a VideoPlayFragment in which type picks the flow it serves. Type 0 receives a
 * number and passes it, with the total duration from the current play view state, to the
 * fragment's playerConfig callback if one is set. Any other type receives a Boolean that may be
 * null; when it is true, it runs the playerHelper callback if one is set and then reports the
 * play-end action done.
 */
package app.drama;

import cn.prirorel.netslsj.page.drama.VideoPlayFragment;
import app.ui.PlayViewUIState;

public final class VideoPlayFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int type;

    public final VideoPlayFragment fragment;

    public VideoPlayFlowCollector(VideoPlayFragment videoPlayFragment, int type) {
        this.type = type;
        this.fragment = videoPlayFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int type = this.type;
        VideoPlayFragment videoPlayFragment = this.fragment;
        switch (type) {
            case 0:
                int intValue = ((Number) obj).intValue();
                kotlin.jvm.functions.Function2 playerConfig = videoPlayFragment.playerConfig;
                if (playerConfig != null) {
                    // Both values are boxed as Integer; for example, 30 with a total of 120
                    // invokes playerConfig(30, 120).
                    playerConfig.invoke(new Integer(intValue), new Integer(((PlayViewUIState) videoPlayFragment.getViewModel().getPlayViewUIState().getValue()).totalDuration));
                }
                return kotlin.Unit.INSTANCE;
            default:
                Boolean playEnded = (Boolean) obj;
                if (playEnded != null && playEnded.booleanValue()) {
                    kotlin.jvm.functions.Function0 playerHelper = videoPlayFragment.playerHelper;
                    if (playerHelper != null) {
                        playerHelper.invoke();
                    }
                    // Called even when playerHelper is null, so every true value is acknowledged.
                    videoPlayFragment.getViewModel().doPlayEndActionDone();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
