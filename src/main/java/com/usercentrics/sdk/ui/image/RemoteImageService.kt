/*
 * Contract for fetching an image's raw bytes from a URL.
 */
package com.usercentrics.sdk.ui.image

interface RemoteImageService {
    fun getImage(imageUrl: String): ByteArray
}
