package app.subtitle

/** A group of subtitle cues. */
class SubtitleGroup
