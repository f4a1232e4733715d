/*
 * Handles clicks on a popup for a mine-page drama row. Type 0 deletes the row, and any other type
 * toggles its collect state. Both read selectIsCollect from the view model's current page state to
 * decide what is sent and whether the row leaves the list. Both dismiss the popup last.
 */
package app.mine;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.state.MineDramaItemUIState;
import app.ui.state.MinePageUIState;

public final class MinePopupClickListener implements View.OnClickListener {
    /**
     * 0 selects delete; any other value selects the collect toggle.
     */
    public final int type;
    public final MineDramaItemUIState item;
    public final PopupWindow popup;
    public final MineFragment fragment;
    /**
     * The adapter index captured when the listener was made; it is used as given to remove the
     * row.
     */
    public final int position;


    public MinePopupClickListener(MineFragment fragment, MineDramaItemUIState item, int position, PopupWindow popup, int type) {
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
                MineFragment fragment = this.fragment;
                if (!((MinePageUIState) fragment.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    fragment.getMineViewModel().doDeleteMineDrama(this.item.albumId);
                }
                // The row is removed locally on either tab, at the stored position.
                fragment.dramaAdapter.removeItem(this.position);
                this.popup.dismiss();
                break;
            }
            default: {
                // Toggle collect; on the collect tab the row disappears from the list
                MineFragment fragment = this.fragment;
                // The change is requested on both tabs; only the collect tab also drops the row.
                fragment.getMineViewModel().doCollectChangeAction(this.item);
                if (((MinePageUIState) fragment.getMineViewModel().getMinePageUIState().getValue()).selectIsCollect) {
                    fragment.dramaAdapter.removeItem(this.position);
                }
                this.popup.dismiss();
                break;
            }

        }
    }
}
