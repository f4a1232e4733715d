package cancellation;

/** Runs when the coroutine it is attached to is cancelled. */
public abstract class CancelHandler {
    public abstract void cancelJob();
}
