// Stand-in for the consent SDK's list helper (not in the tree) that its settings mappers import.
package com.usercentrics.sdk.utils

/** More than one element, e.g. more than one language to switch between. */
internal fun <T> List<T>.isMultiple() = size > 1
