package app.mine;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.state.MineDramaItemUiState;
import app.ui.state.MinePageUiState;

/**
 * Handles one popup menu choice for a row: type 0 deletes it, any other type toggles its collect
 * state. position is the row's adapter index when the popup was built.
 */
public final class MinePopupClickListener implements View.OnClickListener {
    public final int type;
    public final MineDramaItemUiState item;
    public final PopupWindow popup;
    public final MinePageFragment fragment;
    public final int position;


    public MinePopupClickListener(MinePageFragment fragment, MineDramaItemUiState item, int position, PopupWindow popup, int type) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch(this.type){
            case 0: {
                // Delete: the history entry is only removed on the server outside the collect tab
                MinePageFragment fragment = this.fragment;
                if (!((MinePageUiState) fragment.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    fragment.getMineViewModel().doDeleteMineDrama(this.item.id);
                }
                // The row always leaves the list on delete; only the server call depends on the
                // tab.
                fragment.dramaAdapter.removeItem(this.position);
                this.popup.dismiss();
                break;
            }
            default: {
                // Toggle collect; on the collect tab the row disappears from the list
                MinePageFragment fragment = this.fragment;
                fragment.getMineViewModel().doCollectChangeAction(this.item);
                // The tab is read after the toggle request. The row is dropped only on the collect
                // tab and stays on the history tab.
                if (((MinePageUiState) fragment.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    fragment.dramaAdapter.removeItem(this.position);
                }
                this.popup.dismiss();
                break;
            }

        }
    }
}
