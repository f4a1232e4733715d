package app.mine;

/**
 * Entry point of FeedbackFragment. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface FeedbackFragmentInjector {
}
