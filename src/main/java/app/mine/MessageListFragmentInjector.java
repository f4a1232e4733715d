package app.mine;

/**
 * Entry point of MessageListFragment. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface MessageListFragmentInjector {
}
