/*
 * Handles a(adapter, view, position) callbacks for three lists of one ChargePackageDialog, with
 * type choosing which. The position indexes the matching adapter's f() list, and the element, cast
 * to that list's UI state, is passed to the view model's selection method.
 */
package app.charge;

import android.view.View;

import cn.prirorel.netslsj.data.ui.GoldCoinPackageUIState;
import cn.prirorel.netslsj.data.ui.PaymentUIState;
import cn.prirorel.netslsj.data.ui.VipPackageUIState;

public final class PackageClickListener implements i4.f_2 {
    public final int type;
    public final ChargePackageDialog dialog;

    public PackageClickListener(ChargePackageDialog chargePackageDialog, int type) {
        this.type = type;
        this.dialog = chargePackageDialog;
    }

    // 0: VIP package list, 1: gold coin package list, otherwise payment list.
    @Override
    public final void a(i4.h_2 adapter, View view, int position) {
        switch (this.type) {
            case 0: {
                ChargePackageDialog chargePackageDialog = this.dialog;
                // The adapter argument is not used; the dialog's own adapter is read, so position
                // must index that list.
                chargePackageDialog.getViewModel().selectVipPackage((VipPackageUIState) chargePackageDialog.vipPackageAdapter.f().get(position));
                return;
            }
            case 1: {
                ChargePackageDialog chargePackageDialog = this.dialog;
                chargePackageDialog.getViewModel().selectGoldCoinPackage((GoldCoinPackageUIState) chargePackageDialog.goldCoinPackageAdapter.f().get(position));
                return;
            }
            // Any type other than 0 or 1, negative values included, selects from the payment list.
            default: {
                ChargePackageDialog chargePackageDialog = this.dialog;
                chargePackageDialog.getViewModel().selectPayment((PaymentUIState) chargePackageDialog.paymentAdapter.f().get(position));
                return;
            }
        }
    }
}
