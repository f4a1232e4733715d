package app.util;

import java.util.Collection;

import O5.a_2;

/**
 * Adds no members beyond the two interfaces it implements.
 */
public abstract class IndexedCollectionBase implements Collection, a_2 {
}
