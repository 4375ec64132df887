// Stand-in for Firebase Performance's URL connection instrumentation (firebase-perf isn't
// served): hands the connection back as it is, without measuring it.
package com.google.firebase.perf.network

import java.net.URLConnection

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: URLConnection): Any = connection
}
