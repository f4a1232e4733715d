package app.charge

/** Injector marker of a charge dialog's Hilt base; the fragment component implements it. */
interface UnlockEventObserver
