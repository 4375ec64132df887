/*
 * Groups publisher consents, legitimate interests, custom purposes and restrictions within a TC
 * data response.
 */
package com.usercentrics.tcf.cmpApi.response

internal data class PublisherData(
    var consents: BooleanVectorOrString,
    var legitimateInterests: BooleanVectorOrString,
    var customPurpose: ConsentData,
    var restrictions: Restrictions
)
