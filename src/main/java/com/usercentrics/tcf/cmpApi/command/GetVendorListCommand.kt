/*
 * Resolves a vendor list and returns its JSON. It reuses the GVL of the shared CmpApiModel TC
 * model when the parameter matches that model's vendor list version. Otherwise it builds a new GVL
 * from GVLData fields with the HTTP client and logger.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.core.GVL
import com.usercentrics.tcf.core.log.TCFLogger

internal class GetVendorListCommand(
    callback: (List<Any?>?) -> Unit,
    param: Any?,
    listenerId: Int?,
    next: (List<Any?>?) -> Unit,
    private val tcfHttpClient: TCFHttpClient,
    private val logger: TCFLogger,
) : Command(callback, param, listenerId, next) {

    override fun getResponse(onFinish: (CommandRespType) -> Unit) {
        val tcModel = CmpApiModel.tcModel
        val tcModelVersion = tcModel?.vendorListVersion

        // A missing parameter means the model's current version.
        if (param == null) {
            param = tcModelVersion
        }

        lateinit var gvl: GVL
        // If the model or its GVL is null, a matching version still falls through to the GVLData
        // check.
        if (param == tcModelVersion && tcModel?.gvl != null) {
            gvl = tcModel.gvl as GVL
        } else if (param is GVLData) {
            val data = param as GVLData
            gvl = GVL(
                tcfHttpClient, logger,
                data.versionOrVendorList, data.lastUpdated,
                data.gvlSpecificationVersion, data.vendorListVersion,
                data.tcfPolicyVersion, data.vendors, data.features,
                data.purposes, data.specialFeatures, data.specialPurposes, data.stacks
            )
        }

        // For any other parameter, such as a differing version number, gvl stays unset and this
        // read throws UninitializedPropertyAccessException.
        val json = gvl.json
        onFinish(CommandRespType.VendorList(json))
    }

}
