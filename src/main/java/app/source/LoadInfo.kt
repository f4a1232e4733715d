package app.source

/** A finished load, as load-error events carry it. */
class LoadInfo
