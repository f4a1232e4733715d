package app.mine;

/**
 * Declares no members; implementers take on no obligations.
 */
public interface MineListener {
}
