package uistate

/** The charge sheet's VIP part: enabled shows the VIP group, the submit button and the tip. */
class ChargeInfo(@JvmField val enabled: Boolean)
