/*
 * Immutable holder for one MainTab selection, with value-style equals, hashCode and toString.
 */
package app.ui;

public final class MainTabSelectState {
    public final MainTab selectTab;

    public final String toString() {
        return "MainTabSelectUI(selectTab=" + this.selectTab + ")";
    }

    public final int hashCode() {
        return this.selectTab.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainTabSelectState)) {
            return false;
        }
        MainTabSelectState state = (MainTabSelectState) other;
        // Compares the tabs by identity rather than equals(). Two states match only when they hold
        // the very same tab reference.
        return this.selectTab == state.selectTab;
    }

    public MainTabSelectState(MainTab selectTab) {
        this.selectTab = selectTab;
    }

}
