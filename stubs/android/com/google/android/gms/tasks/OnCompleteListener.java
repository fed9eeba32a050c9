/*
 * Stand-in for the play services task listener (a host service, not present here).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
