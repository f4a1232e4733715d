/*
 * Collects navigation events for a ChargePackageDialog. Each non-null event either starts a VIEW
 * intent for its URL or reaches the dialog's onDismissResult callback with the action's code and
 * extra, and is then reported done to the view model; null events do nothing.
 */
package app.charge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.prirorel.netslsj.common.base.BaseViewModel;
import unlock.DialogCallback;

public final class PageActionCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final ChargePackageDialog dialog;

    public PageActionCollector(ChargePackageDialog chargePackageDialog) {
        this.dialog = chargePackageDialog;
    }

    // Opens outside web links in a browser, hands other actions to the dialog's callback.
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        BaseViewModel.NavigationEvent navigationEvent = (BaseViewModel.NavigationEvent) obj;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (navigationEvent != null) {
            if (navigationEvent.action == BaseViewModel.ActionType.OUTSIDE_WEB) {
                Context requireContext = this.dialog.requireContext();
                String str = navigationEvent.url;
                if (requireContext != null) {
                    try {
                        requireContext.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(str)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                DialogCallback dialogCallback = this.dialog.onDismissResult;
                if (dialogCallback != null) {
                    dialogCallback.invoke(new Integer(navigationEvent.action.code), navigationEvent.extra);
                }
            }
            // Called on both branches, even when no callback is set or the start failed.
            this.dialog.getViewModel().clickToPageActionDone();
        }
        return unit;
    }
}
