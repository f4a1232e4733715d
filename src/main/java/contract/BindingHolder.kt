package contract

/**
 * A screen part (the base dialogs) that owns a binding and says whether it can be cancelled by
 * default.
 */
interface BindingHolder {
    val defaultCancelable: Boolean
}
