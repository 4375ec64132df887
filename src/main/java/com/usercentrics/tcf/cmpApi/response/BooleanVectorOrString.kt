/*
 * Holds a vector as a string-keyed boolean map or as one string.
 */
package com.usercentrics.tcf.cmpApi.response

internal sealed class BooleanVectorOrString {
    class MapStringBool(val value :Map<kotlin.String, Boolean>) :BooleanVectorOrString()
    class String(val value: kotlin.String) :BooleanVectorOrString()
}
