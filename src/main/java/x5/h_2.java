package x5;

/**
 * Hilt-style marker of the view-model component (stand-in for ViewModelComponent).
 */
public interface h_2 {
}
