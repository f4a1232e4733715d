package listener;

/**
 * Receives the clicks of a binding's ClickListener, keyed by the listener's source id. The binding
 * classes implement it under one of several callback names; onClick hands the id to each of them
 * (only the one a class overrides does anything).
 */
public interface ClickHandler {
    default void onClick(int sourceId) {
        _internalCallbackOnClick(sourceId);
        _internalCallbackOnClickCallback(sourceId);
        handleClick(sourceId);
        onCallbackClick(sourceId);
        onClickCallback(sourceId);
        handleCallback(sourceId);
        handleListener(sourceId);
    }

    default void _internalCallbackOnClick(int sourceId) {
    }

    default void _internalCallbackOnClickCallback(int sourceId) {
    }

    default void handleClick(int sourceId) {
    }

    default void onCallbackClick(int sourceId) {
    }

    default void onClickCallback(int sourceId) {
    }

    default void handleCallback(int sourceId) {
    }

    default void handleListener(int sourceId) {
    }
}
