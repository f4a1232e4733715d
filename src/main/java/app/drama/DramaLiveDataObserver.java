/*
 * LiveData observer for a DramaFragment in which type picks the reaction. Types 0 and 1, which
 * receive an UnlockSuccessEvent and a Boolean, both ask the view model to unlock a part of the
 * drama whose id is read from the fragment's arguments. Any other type receives a String and
 * pauses the current part's video and stops its clear-info work. The observed value is only cast
 * and never otherwise used.
 */
package app.drama;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.prirorel.netslsj.page.drama.DramaFragment;
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment;
import cn.prirorel.netslsj.page.drama.VideoPlayFragment;
import cn.prirorel.netslsj.viewmodel.DramaViewModel;
import app.ui.state.UnlockSuccessEvent;

public final class DramaLiveDataObserver<T> implements Observer<T> {

    public final int type;

    public final DramaFragment fragment;

    public DramaLiveDataObserver(DramaFragment dramaFragment, int type) {
        this.type = type;
        this.fragment = dramaFragment;
    }

    @Override
    public final void onChanged(T obj) {
        VideoPlayFragment videoPlayFragment;
        int type = this.type;
        DramaFragment dramaFragment2 = this.fragment;
        // Used when the fragment has no arguments, so unlockDramaPart then gets -1; if arguments
        // exist but lack drama_id, Bundle.getInt returns 0 instead.
        int dramaId = -1;
        switch (type) {
            case 0:
                // Only the cast is done, so the event's contents do not affect the unlock call.
                UnlockSuccessEvent dramaUnlockState = (UnlockSuccessEvent) obj;
                DramaFragment.Companion companion = DramaFragment.Companion;
                DramaViewModel viewModel = dramaFragment2.getViewModel();
                Bundle arguments = dramaFragment2.getArguments();
                if (arguments != null) {
                    dramaId = arguments.getInt("drama_id");
                }
                viewModel.unlockDramaPart(dramaId);
                return;
            // Unboxing the Boolean throws on null, so a null post never reaches the unlock.
            case 1:
                ((Boolean) obj).booleanValue();
                DramaFragment.Companion companion2 = DramaFragment.Companion;
                DramaViewModel viewModel2 = dramaFragment2.getViewModel();
                Bundle arguments2 = dramaFragment2.getArguments();
                if (arguments2 != null) {
                    dramaId = arguments2.getInt("drama_id");
                }
                viewModel2.unlockDramaPart(dramaId);
                return;
            default:
                String str = (String) obj;
                DramaPartDetailFragment currentPartFragment = dramaFragment2.getCurrentPartFragment();
                // Does nothing when no part fragment is current or that fragment has no video
                // fragment.
                if (currentPartFragment != null && (videoPlayFragment = currentPartFragment.videoPlayFragment) != null) {
                    videoPlayFragment.setVideoPaused(true);
                    videoPlayFragment.getViewModel().actionPause();
                    currentPartFragment.getDramaViewModel().exitClearInfoNow();
                    currentPartFragment.getDramaViewModel().stopClearInfoJob();
                    return;
                }
                return;
        }
    }
}
