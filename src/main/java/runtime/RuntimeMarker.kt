package runtime

/** Marker object the OAID provider's no-argument constructor reads. */
class RuntimeMarker
