package app.mine;

/**
 * Entry point of MineFragment. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface MineFragmentInjector {
}
