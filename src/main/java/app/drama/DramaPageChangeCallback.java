/*
 * Page-change listener for a DramaFragment's pager that leaves only the selected part marked as
 * playing. On each selection it reads the current part list from the view model, turns off the
 * playing flag of every part that has it set, and then turns it on for the part at the selected
 * position. An empty list or a position past the end returns early and leaves every flag as it
 * was.
 */
package app.drama;

import app.flow.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import cn.prirorel.netslsj.page.drama.DramaFragment;
import app.ui.state.DramaDetailPageUIState;
import app.ui.state.PartDramaUIState;

import java.util.Iterator;
import java.util.List;

public final class DramaPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DramaFragment fragment;

    public DramaPageChangeCallback(DramaFragment dramaFragment) {
        super();
        this.fragment = dramaFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        DramaFragment.Companion companion = DramaFragment.Companion;
        // getValue is cast and dereferenced directly, so the detail page UI state must already
        // hold a value when a page is selected.
        List partList = ((DramaDetailPageUIState) this.fragment.getViewModel().getDramaDetailPageUI().getValue()).partList;
        if (partList.isEmpty()) {
            partList = null;
        }
        if (partList == null) {
            return;
        }
        // getOrNull returns null for an out-of-range index; for example, position 5 with 3 parts
        // returns before anything is cleared.
        PartDramaUIState partDramaUiState = (PartDramaUIState) kotlin.collections.CollectionsKt.getOrNull(partList, position);
        if (partDramaUiState == null) {
            return;
        }
        Iterator it = partList.iterator();
        while (it.hasNext()) {
            ObservableBoolean playing = ((PartDramaUIState) it.next()).playing;
            // Clears the flag and notifies its listeners, if any.
            if (playing.b) {
                playing.b = false;
                E.i_2 callbacks;
                // a_5 is read while holding the ObservableBoolean's monitor, but b is called only
                // after the lock is released; a null value means there is nothing to call, and the
                // loop moves on.
                synchronized (playing) {
                    callbacks = playing.a_5;
                    if (callbacks == null) {
                        continue;
                    }
                }
                callbacks.b(playing, 0);
            }
        }
        // If this part was already playing, the loop above cleared it, so here it is set again and
        // b is called for both changes.
        ObservableBoolean playing = partDramaUiState.playing;
        // Sets the flag and notifies its listeners, if any.
        if (!playing.b) {
            playing.b = true;
            E.i_2 callbacks;
            synchronized (playing) {
                callbacks = playing.a_5;
                if (callbacks == null) {
                    return;
                }
            }
            callbacks.b(playing, 0);
        }
    }
}
