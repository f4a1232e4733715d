package app.track

/** A track selection entry. */
class SelectionEntry
