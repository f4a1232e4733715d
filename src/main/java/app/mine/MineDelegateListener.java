package app.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import app.ui.state.MineDramaItemUIState;
import cn.prirorel.netslsj.databinding.PopMineDramaHandleBinding;
import delegate.MineDelegate;

/**
 * Holds the host fragment. A long press on a drama row opens its popup: the badge toggles the
 * collect state, the handle and text delete the row from the watch history (MinePopupClickListener).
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
        // The badge shows on both tabs (the binding's showText hides the handle and text on the
        // collection tab): it toggles the collect state; the handle and text delete.
        popupBinding.dramaBadge.setOnClickListener(new MinePopupClickListener(host, item, position, popup, 1));
        popupBinding.titleText.setOnClickListener(new MinePopupClickListener(host, item, position, popup, 0));
        popupBinding.dramaHandle.setOnClickListener(new MinePopupClickListener(host, item, position, popup, 0));
        popup.showAsDropDown(view, 0, -view.getHeight());
    }
}
