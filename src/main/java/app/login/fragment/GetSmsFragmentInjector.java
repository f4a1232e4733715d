package app.login.fragment;

/**
 * Entry point of the login screen. It declares no members; the Hilt base only casts the generated
 * component to it.
 */
public interface GetSmsFragmentInjector {
}
