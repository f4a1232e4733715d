package app.preload;

import source.SourceException;

import java.io.IOException;

import loading.LoadErrorDetails;

import policy.DefaultRetryPolicy;

/**
 * 重试策略
 */
public final class RetryPolicy extends DefaultRetryPolicy {
    public RetryPolicy(int j) {
        super(j);
    }

    @Override
    public final long getRetryDelayMs(LoadErrorDetails info) {
        boolean isNetErr = ((IOException) info.error) instanceof SourceException;
        // Every failure waits a fixed two seconds before the next attempt.
        return 2000L;
    }

    @Override
    public final int getMinRetryCount(int j) {
        // At least three retries, whatever count is passed in.
        return 3;
    }
}
