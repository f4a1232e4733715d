package app.mine;

/**
 * Entry point of the message pages. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface MessageEntryPoint {
}
