/*
 * Stand-in for the push library's message (a host service, not present here): it only carries
 * the data map that the app reads.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private Map<String, String> mData;

    public RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }
}
