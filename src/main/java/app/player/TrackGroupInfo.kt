package app.player

/** The current tracks as the player reports them. */
class TrackGroupInfo
