package uaid

/** A UAID lookup result handed to [callback.UaidCallbacks.listener]. */
class UaidResult
