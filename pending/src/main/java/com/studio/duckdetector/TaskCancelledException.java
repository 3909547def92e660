/*
 * Cancellation exception that avoids capturing a real stack trace: fillInStackTrace installs a
 * prebuilt trace picked by jobId instead of walking the stack, then returns itself.
 */
package com.studio.duckdetector;

import java.util.concurrent.CancellationException;

public abstract class TaskCancelledException extends CancellationException
{
    public final int jobId;

    public TaskCancelledException(String message, int worker) {
        super(message);
        this.jobId = worker;
    }

    @Override
    public final Throwable fillInStackTrace()
    {
        // Only 0 and 1 have their own traces; any other value, including negatives, uses
        // StackTraceCache.
        switch (jobId)
        {
            case 0:
            {
                setStackTrace(StackTraceConstants.EMPTY);
                break;
            }
            case 1:
            {
                setStackTrace(StackTraceDefaults.EMPTY);
                break;
            }
            default:
            {
                setStackTrace(StackTraceCache.EMPTY);
                break;
            }
        }
        return this;
    }
}
