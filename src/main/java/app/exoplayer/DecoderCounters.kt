package app.exoplayer

/** A renderer's decoder counters. */
class DecoderCounters
