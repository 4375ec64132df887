/*
 * Stand-in for Firebase Performance's URL-connection instrumentation (firebase-perf), which the
 * registry doesn't serve: instrument hands the connection back as it was opened, so the request runs
 * unchanged, without a performance trace.
 */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }
}
