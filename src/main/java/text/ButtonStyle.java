package text;

/**
 * The text button styles; FragmentMineBinding reads the (empty) list of them when it first binds.
 */
public final class ButtonStyle {
    public static final ButtonStyle[] $VALUES = new ButtonStyle[0];

    private ButtonStyle() {
    }
}
