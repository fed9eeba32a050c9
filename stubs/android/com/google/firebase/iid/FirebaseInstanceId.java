/*
 * Stand-in for the push library's instance id (a host service, not present here). There is no
 * push server to register with, so the token is a random id made once per process and kept in a
 * static; the task it returns is already complete.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final InstanceIdResult RESULT = new InstanceIdResult(
            UUID.randomUUID().toString(), UUID.randomUUID().toString());

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return new Task<>(RESULT, null);
    }
}
