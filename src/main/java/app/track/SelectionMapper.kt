package app.track

/** Maps track selection entries. */
interface SelectionMapper
