/*
 * Abstract Collection base; KMappedMarker marks it for Kotlin collection mapping.
 */
package app.util;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedCollectionBase<E> implements Collection<E>, KMappedMarker {
}
