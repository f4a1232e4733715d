package app.policy

/** The login policy dialog's two buttons (dialog_policy). */
class DialogPolicyData(
    @JvmField val agreeAction: () -> Unit,
    @JvmField val cancelAction: () -> Unit
)
