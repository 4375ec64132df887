/*
 * Base for API responses, copying the CMP id, version, GDPR applicability and policy version from
 * CmpApiModel when constructed.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel

open class Response {
    /**
     * Each value is read once, at construction, so later changes to CmpApiModel do not reach an
     * existing response.
     */
    private val cmpId: Int? = CmpApiModel.cmpId
    private val cmpVersion: Int? = CmpApiModel.cmpVersion
    private val gdprApplies: Boolean? = CmpApiModel.gdprApplies
    private val tcfPolicyVersion: Int = CmpApiModel.tcfPolicyVersion

    open fun getCmpId(): Int? {
        return cmpId
    }

    open fun getCmpVersion(): Int? {
        return cmpVersion
    }

    open fun getGdprApplies(): Boolean? {
        return gdprApplies
    }

    open fun getTcfPolicyVersion(): Int {
        return tcfPolicyVersion
    }
}
