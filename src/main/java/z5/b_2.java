package z5;

/**
 * Hilt-style provider (stand-in for javax.inject.Provider as Dagger generates it).
 */
public interface b_2 {
    Object get();
}
