package registry

/** Marks a class registered with the SDK registry. */
interface RegistryEntry
