package v5;

/**
 * Hilt-style marker of the application component's entry points (stand-in for the Hilt
 * SingletonComponent entry point interfaces).
 */
public interface a_2 {
}
