/*
 * Stand-in for the push library's instance id result (a host service, not present here).
 */
package com.google.firebase.iid;

public class InstanceIdResult {

    private String mId;
    private String mToken;

    public InstanceIdResult(String id, String token) {
        mId = id;
        mToken = token;
    }

    public String getId() {
        return mId;
    }

    public String getToken() {
        return mToken;
    }
}
