package app.mine;

/**
 * Entry point of MineInfoFragment. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface MineInfoEntryPoint {
}
