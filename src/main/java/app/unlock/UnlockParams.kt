package app.unlock

/** The unlock flow's params under the name the drama page uses. */
typealias UnlockParams = unlock.UnlockProcessParams
