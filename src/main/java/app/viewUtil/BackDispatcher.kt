package app.viewUtil

/** Back-press dispatching handed to a back-press target. */
class BackDispatcher
