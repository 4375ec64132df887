/*
 * Exposes UsercentricsApplication.provide() as a no-argument function object; each invocation
 * returns whatever provide() returns.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.core.application.Application
import com.usercentrics.sdk.core.application.UsercentricsApplication

internal object UsercentricsApplicationClosure : () -> Application {
    override operator fun invoke(): Application {
        return UsercentricsApplication.provide()
    }
}
