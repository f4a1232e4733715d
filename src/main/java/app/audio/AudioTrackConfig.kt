package app.audio

/** The configuration of an audio track as audio events report it. */
class AudioTrackConfig
