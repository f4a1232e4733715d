package app.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import app.ui.state.MineDramaItemUIState;
import cn.prirorel.netslsj.databinding.PopMineDramaHandleBinding;
import delegate.MineDelegate;

/**
 * Holds the host fragment. A long press on a drama row opens its popup: the handle toggles the
 * collect state, the text deletes the row from the watch history (MinePopupClickListener).
 */
public final class MineDelegateListener implements MineDelegate {
    public final MineFragment host;

    public MineDelegateListener(MineFragment host) { this.host = host; }

    @Override
    public void onItemLongClick(View view, MineDramaItemUIState item, int position) {
        PopMineDramaHandleBinding popupBinding = PopMineDramaHandleBinding.inflate(LayoutInflater.from(view.getContext()));
        PopupWindow popup = new PopupWindow(popupBinding.getRoot(), view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        boolean onCollectTab = host.getMineViewModel().getMinePageUIState().getValue().selectIsCollect;
        popupBinding.setShowHandle(true);
        // Only watch-history rows can be deleted.
        popupBinding.setShowText(!onCollectTab);
        popupBinding.titleText.setOnClickListener(new MinePopupClickListener(host, item, position, popup, 0));
        popupBinding.dramaHandle.setOnClickListener(new MinePopupClickListener(host, item, position, popup, 1));
        popup.showAsDropDown(view, 0, -view.getHeight());
    }
}
