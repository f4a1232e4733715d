package y5;

/**
 * Hilt-style marker of a generated component (stand-in for GeneratedComponent).
 */
public interface a_2 {
}
