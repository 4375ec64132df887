/*
 * Builds the TC data response from the shared CmpApiModel state, which must already hold the GDPR
 * flag, TC model and TC string before construction. The init block reads the model and turns each
 * vector into a string-keyed boolean map through createVectorField. Vendor-scoped vectors are
 * filtered by the requested ids. Publisher restrictions become a purpose-to-vendor map through
 * createRestrictions. Both helpers are open, so subclasses can change how fields are shaped.
 */
package com.usercentrics.tcf.cmpApi.response

import com.usercentrics.tcf.cmpApi.CmpApiModel
import com.usercentrics.tcf.cmpApi.CmpStatus
import com.usercentrics.tcf.cmpApi.EventStatus
import com.usercentrics.tcf.core.TCModel
import com.usercentrics.tcf.core.model.PurposeRestrictionVector
import com.usercentrics.tcf.core.model.RestrictionType
import com.usercentrics.tcf.core.model.Vector

/** Data returned from TC for the TCF API TC.
 * @param [vendorIds] the vendor ids to report, or null to report every vendor in the vectors
 * @param [listenerId] the listener Id, if any for this object
 */
internal open class TCData(vendorIds: List<Int>?, listenerId: Int? = null ) : Response() {

    var listenerId: Int? = null
    var eventStatus: EventStatus? = null
    var cmpStatus: CmpStatus = CmpApiModel.cmpStatus

    lateinit var tcString: String

    var isServiceSpecific = false
    var useNonStandardStacks = false
    var purposeOneTreatment = false
    lateinit var publisherCC: String
    var outOfBand: OutOfBand? = null
    lateinit var purpose: ConsentData
    lateinit var vendor: ConsentData
    lateinit var specialFeatureOptins: BooleanVectorOrString
    lateinit var publisher: PublisherData

    init {
        this.listenerId = listenerId
        this.eventStatus = CmpApiModel.eventStatus

        // A null gdprApplies throws here; when it is false, every lateinit field below stays unset
        // and reading it throws.
        if (CmpApiModel.gdprApplies!!) {
            // The cast throws if the stored model is not a TCModel.
            val model = CmpApiModel.tcModel as TCModel
            tcString = CmpApiModel.tcString ?: ""

            isServiceSpecific = model.getIsServiceSpecific()

            useNonStandardStacks = model.userNonStandardStacks

            purposeOneTreatment = model.purposeOneTreatment

            publisherCC = model.publisherCountryCode

            // Only vendor-scoped vectors take vendorIds; purpose, special feature and publisher
            // vectors report every entry.
            outOfBand = OutOfBand(
                createVectorField(model.vendorsAllowed, vendorIds),
                createVectorField(model.vendorsDisclosed, vendorIds)
            )

            purpose = ConsentData(
                createVectorField(model.purposeConsents),
                createVectorField(model.purposeLegitimateInterests)
            )

            vendor = ConsentData(
                createVectorField(model.vendorConsents, vendorIds),
                createVectorField(model.vendorLegitimateInterests, vendorIds)
            )

            specialFeatureOptins = createVectorField(model.specialFeatureOptins)

            publisher = PublisherData(
                createVectorField(model.publisherConsents),
                createVectorField(model.publisherLegitimateInterests),
                customPurpose = ConsentData(
                    createVectorField(model.publisherCustomConsents),
                    createVectorField(model.publisherCustomLegitimateInterests)
                ),
                createRestrictions(model.publisherRestrictions)
            )
        }
    }

    /**
     * With ids, each listed id is reported and absent ones read false: ids [2, 5] on a vector
     * holding 2 give {"2": true, "5": false}, and repeated ids share one key. Without ids, every
     * pair from the vector is copied as is.
     */
    protected open fun createVectorField(vector: Vector, ids: List<Int>? = null): BooleanVectorOrString {
        val resultMap = mutableMapOf<String, Boolean>()
        if (ids != null) {
            ids.forEach {
                resultMap[it.toString()] = vector.has(it)
            }
        }
        else {
           vector.forEach{
               resultMap[it.first.toString()] = it.second
           }
        }
        return BooleanVectorOrString.MapStringBool(resultMap)
    }

    /**
     * Groups restrictions by purpose, then vendor: a type set for vendor 3 on purpose 1 yields
     * {"1": {"3": type}}. With no restrictions the result is an empty MapOfMap.
     */
    protected open fun createRestrictions(purpRestrictions: PurposeRestrictionVector): Restrictions {
        val resultMap = mutableMapOf<String, MutableMap<String, RestrictionType>>()
        if (purpRestrictions.numRestrictions > 0) {
            val maxVendorId = purpRestrictions.maxVendorId
            // Vendor ids start at 1, so every id up to maxVendorId is checked.
            for (vid in 1..maxVendorId) {
                val vendorId: String = vid.toString()
                purpRestrictions.getRestrictions(vid).forEach {
                    val purposeId: String = it.purposeId.toString()
                    // Merges into the purpose's existing vendor map, so several vendors under one
                    // purpose are all kept.
                    val map = resultMap[purposeId]?.toMutableMap() ?: mutableMapOf()
                    map[vendorId] = it.restrictionType
                    resultMap[purposeId] = map
                }
            }
        }
        return Restrictions.MapOfMap(resultMap)
    }
}
