/*
 * Resolves an owner object on demand, with kind choosing how source is read. Twelve kinds cast
 * source straight to a specific dialog or fragment type. The rest call invoke on a nested
 * ViewModelSupplier or a ThunkDispatcher and cast the result to ViewModelStoreOwner. Suppliers can
 * therefore wrap one another, so one invoke may walk a chain before it returns.
 */
package app.charge

import app.charge.dialog.ChargeRetainDialog
import app.charge.dialog.ChargeVipSuccessDialog
import app.charge.dialog.CheckPayResultDialog
import app.support.ThunkDispatcher
import app.ui.dialog.BindPhoneDialogFragment
import app.ui.dialog.EmailDialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import cn.prirorel.netslsj.page.MainFragment
import cn.prirorel.netslsj.page.drama.DramaEndRecommendFragment
import cn.prirorel.netslsj.page.drama.DramaFragment
import cn.prirorel.netslsj.page.drama.DramaPartDetailFragment
import kotlin.jvm.internal.Lambda

class ViewModelSupplier(private val kind: Int, private val source: Any?) : Lambda<Any>(0), Function0<Any> {
    /**
     * A source whose type does not match its kind, or a null source, makes the cast throw instead
     * of falling back.
     */
    override fun invoke(): Any = when (kind) {
        // Direct cases return source itself without checking that it is a ViewModelStoreOwner.
        0 -> source as ChargePackageDialog
        // Example: ViewModelSupplier(1, ViewModelSupplier(0, dialog)) calls the inner invoke, gets
        // dialog back and returns it cast to ViewModelStoreOwner.
        1 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        // The dispatcher's invoke result is only cast, so its runtime type decides whether this
        // succeeds.
        2 -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
        3 -> source as GoldCoinPackageDialog
        4 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        5 -> source as VipPackageDialog
        6 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        7 -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
        8 -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
        9 -> source as BindPhoneDialogFragment
        10 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        11 -> source as EmailDialogFragment
        12 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        13 -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
        14 -> source as ChargeRetainDialog
        15 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        16 -> source as ChargeVipSuccessDialog
        17 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        18 -> source as CheckPayResultDialog
        19 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        20 -> source as MainFragment
        21 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        22 -> source as DramaEndRecommendFragment
        23 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        24 -> source as DramaFragment
        25 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        26 -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
        27 -> source as DramaPartDetailFragment
        28 -> (source as ViewModelSupplier).invoke() as ViewModelStoreOwner
        else -> (source as ThunkDispatcher).invoke() as ViewModelStoreOwner
    }
}
