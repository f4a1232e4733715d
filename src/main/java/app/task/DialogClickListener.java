package app.task;

/** A running job that can be cancelled. */
public interface DialogClickListener {
    void cancel();
}
