/*
 * Stand-in for the play services task (a host service, not present here): a task that is
 * complete when made, with either a result or an exception.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private TResult mResult;
    private Exception mException;

    public Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    /**
     * The task is already complete, so the listener runs at once, on the caller's thread.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public TResult getResult() {
        return mResult;
    }

    public Exception getException() {
        return mException;
    }
}
