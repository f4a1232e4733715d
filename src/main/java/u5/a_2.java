package u5;

/**
 * Hilt-style marker of the activity-retained component (stand-in for ActivityRetainedComponent).
 */
public interface a_2 {
}
