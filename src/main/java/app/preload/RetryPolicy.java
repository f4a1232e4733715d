/*
 * Extends DefaultLoadErrorHandlingPolicy with a fixed retry delay and minimum retry count, and
 * passes j to the parent constructor.
 */
package app.preload;

import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

import java.io.IOException;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/**
 * 重试策略
 */
public final class RetryPolicy extends DefaultLoadErrorHandlingPolicy {
    public RetryPolicy(int j) {
        super(j);
    }

    /**
     * Every load error gets the same 2000 ms delay, whatever its exception type.
     */
    @Override
    public final long getRetryDelayMsFor(LoadErrorInfo info) {
        boolean isNetErr = ((IOException) info.exception) instanceof HttpDataSourceException;
        return 2000L;
    }

    /**
     * Returns 3 for any data type j, so this query ignores the count given to the constructor.
     */
    @Override
    public final int getMinimumLoadableRetryCount(int j) {
        return 3;
    }
}
