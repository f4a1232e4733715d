package y5;

/**
 * Hilt-style component holder (stand-in for GeneratedComponentManagerHolder): b() gives the
 * component of this application, activity or fragment.
 */
public interface b_2 {
    Object b();
}
