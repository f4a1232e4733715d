/*
 * Adapts a DialogClickListener to CancelHandler: cancelJob() passes the call on to the listener's
 * cancel(), and the class keeps no other state.
 */
package app.task;

import cancellation.CancelHandler;

public final class CancelOnStopTask extends CancelHandler {
    public final DialogClickListener job;

    public CancelOnStopTask(DialogClickListener dialogClickListener) {
        this.job = dialogClickListener;
    }

    @Override
    public final void cancelJob() {
        this.job.cancel();
    }
}
