// Stand-in for the consent SDK's TLS helpers (not in the tree): a TLS 1.2 socket factory, installed on an HTTPS
// connection only on Android versions whose default doesn't offer TLS 1.2.
package com.usercentrics.sdk.services.api.http.security

import android.os.Build
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

internal val UCTls12UntrustedSocketFactory: SSLSocketFactory by lazy {
    SSLContext.getInstance("TLSv1.2").apply { init(null, null, null) }.socketFactory
}

internal object UCTlsSocketFactoryProvider {
    fun installIfNeeded(factory: SSLSocketFactory, connection: URLConnection) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && connection is HttpsURLConnection) {
            connection.sslSocketFactory = factory
        }
    }
}
