package app.mine;

/**
 * Entry point of the settings pages: SettingFragment (SettingEntryPoint) and DestroyUserFragment (DestroyUserFragmentInjector), whose components are the same object. It declares no members; the Hilt base only casts the generated component to it.
 */
public interface SettingFragmentInjector extends SettingEntryPoint, DestroyUserFragmentInjector {
}
