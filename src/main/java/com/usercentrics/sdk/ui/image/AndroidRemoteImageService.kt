/*
 * Downloads an image from a URL and returns its whole body as bytes. The connection is wrapped for
 * Firebase Performance monitoring and passed with UCTls12UntrustedSocketFactory to installIfNeeded
 * before the body is read. Malformed URLs and I/O errors reach the caller as exceptions.
 */
package com.usercentrics.sdk.ui.image

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.usercentrics.sdk.services.api.http.security.UCTls12UntrustedSocketFactory
import com.usercentrics.sdk.services.api.http.security.UCTlsSocketFactoryProvider

import java.io.InputStream
import java.net.URL
import java.net.URLConnection

class AndroidRemoteImageService : RemoteImageService {
    override fun getImage(imageUrl: String): ByteArray {
        val connection = FirebasePerfUrlConnection.instrument(URL(imageUrl).openConnection()) as URLConnection
        UCTlsSocketFactoryProvider.installIfNeeded(UCTls12UntrustedSocketFactory, connection)
        val inputStream: InputStream = connection.getInputStream()
        return inputStream.readBytes()
    }
}
