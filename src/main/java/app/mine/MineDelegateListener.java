package app.mine;

import delegate.MineDelegate;

/**
 * Holds the host fragment. It declares no MineDelegate methods of its own.
 */
public final class MineDelegateListener implements MineDelegate {
    public final MinePageFragment host;

    public MineDelegateListener(MinePageFragment host) { this.host = host; }
}
