/*
 * Process-wide holder for the dependencies the UI layer reads from an injected
 * UIDependencyManager. The instance is created on the first get() and dropped by tearDown(). set()
 * must run before logger or cookieInformationApi is first read, because both are lazy and cache
 * what they find at that moment.
 */
package com.usercentrics.sdk.ui.bridge

import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.manager.UIDependencyManager
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.ui.image.AndroidRemoteImageService
import com.usercentrics.sdk.ui.image.RemoteImageService

internal class AndroidDependencyManager {
    private var uiDependencyManager: UIDependencyManager? = null

    private constructor()

    val logger: UCLogger? by lazy { this.uiDependencyManager?.logger }
    /**
     * If no manager or API is present, it logs and throws IllegalStateException. Because the
     * initializer threw, nothing is cached and the next read tries again.
     */
    val cookieInformationApi: UCCookieInformationApi by lazy {
        this.uiDependencyManager?.cookieInformationApi ?: run {
            this.logger?.error("Missing cookie information dependency")
            throw IllegalStateException()
        }
    }
    /**
     * The whole Lazy can be replaced. The default Android service is built only on the first value
     * access.
     */
    var remoteImageService: Lazy<RemoteImageService> = lazy { AndroidRemoteImageService() }

    fun set(uiDependencyManager: UIDependencyManager) {
        this.uiDependencyManager = uiDependencyManager
    }

    companion object {
        private var instance: AndroidDependencyManager? = null

        fun get(): AndroidDependencyManager {
            if (instance == null) {
                instance = AndroidDependencyManager()
            }
            return instance!!
        }

        fun tearDown() {
            instance = null
        }
    }
}
