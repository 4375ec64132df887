/*
 * Result callback: onSuccess receives a value of type T, and onError receives a UCError.
 */
package com.usercentrics.sdk.models.common

public interface UCResultCallback<T> {

    public fun onError(error: UCError)

    public fun onSuccess(result: T)

}
