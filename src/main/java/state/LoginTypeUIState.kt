package state

/** The last login's type, shown by the account-history dialog; nothing sets one yet. */
class LoginTypeUIState
