package app.mine;

import delegate.MineDelegate;

/**
 * Holds the host fragment. It declares no MineDelegate methods of its own.
 */
public final class MineDelegateListener implements MineDelegate {
    public final MineFragment host;

    public MineDelegateListener(MineFragment host) { this.host = host; }
}
