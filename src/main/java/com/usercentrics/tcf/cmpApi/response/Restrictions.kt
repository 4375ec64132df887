/*
 * Restrictions in one of two shapes: purpose-to-vendor-to-type maps, or plain string maps.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.core.model.RestrictionType

sealed class Restrictions(){
    class MapOfMap(val value: Map<String, Map<String, RestrictionType>>): Restrictions()
    class MapOfString(val value: Map<String, String>): Restrictions()
}
