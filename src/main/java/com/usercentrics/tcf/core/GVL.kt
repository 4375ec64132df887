/*
 * Loads a vendor list from a passed object, from a process-wide cache, or by fetching JSON from a
 * configured base URL, then indexes vendors by purpose, special purpose, feature and special
 * feature for lookup. The companion holds the base URL and two caches shared by every instance:
 * one keyed by vendor list version, with 0 meaning latest, and one keyed by upper-case language.
 * Callers set the base URL first, construct an instance, then invoke readyPromise to run any
 * pending fetch. populate fills the fields, rebuilds the indexes through mapVendors and writes
 * both caches, while changeLanguage later swaps only the translated maps.
 */
package com.usercentrics.tcf.core

import com.usercentrics.tcf.TCFHttpClient
import com.usercentrics.tcf.core.errors.GVLError
import com.usercentrics.tcf.core.log.TCFLogger
import com.usercentrics.tcf.core.model.ConsentLanguages
import com.usercentrics.tcf.core.model.gvl.ByPurposeVendorMap
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.Feature
import com.usercentrics.tcf.core.model.gvl.Purpose
import com.usercentrics.tcf.core.model.gvl.Stack
import com.usercentrics.tcf.core.model.gvl.Vendor
import com.usercentrics.tcf.core.model.gvl.VendorList
import kotlinx.serialization.Serializable

/**
 * The override fields start null and are set only by populate or changeLanguage;
 * versionOrVendorList picks the loading path in init: a VendorList, a positive Int version, or
 * anything else for the latest list.
 */
data class GVL(
    private val tcfHttpClient: TCFHttpClient,
    private val logger: TCFLogger,
    var versionOrVendorList: Any? = null,

    override var lastUpdated: String? = null,
    override var gvlSpecificationVersion: Int? = null,
    override var vendorListVersion: Int? = null,
    override var tcfPolicyVersion: Int? = null,
    override var vendors: Map<String, Vendor>? = null,
    override var features: Map<String, Feature>? = null,
    override var purposes: Map<String, Purpose>? = null,
    override var specialFeatures: Map<String, Feature>? = null,
    override var specialPurposes: Map<String, Purpose>? = null,
    override var stacks: Map<String, Stack>? = null,
) : VendorList(null, null, null, null, null, null, null, null, null, null) {

    companion object {
        /**
         * [VERSION] is replaced with the requested version, so version 42 becomes
         * archives/vendor-list-v42.json, appended to baseUrl.
         */
        const val versionedFilename = "archives/vendor-list-v[VERSION].json"
        /**
         * Keyed by the upper-case language code; cacheLanguage writes only when the key is absent,
         * so the first maps stored for a language stay until emptyLanguageCache removes them.
         */
        private var LANGUAGE_CACHE: MutableMap<String, VendorList> = mutableMapOf()
        /**
         * Keyed by vendor list version plus LATEST_CACHE_KEY; each entry is the json value read in
         * populate.
         */
        private var CACHE: MutableMap<Int, VendorList> = mutableMapOf()
        /**
         * init treats only versions above 0 as versioned and emptyCache(0) returns false, so the
         * latest entry is dropped only by emptyCache(null).
         */
        private var LATEST_CACHE_KEY = 0
        val DEFAULT_LANGUAGE = "EN"
        private lateinit var baseUrl: String
        /**
         * [LANG] is replaced with the language exactly as passed to changeLanguage, not the
         * upper-cased form.
         */
        var languageFilename = "purposes-[LANG].json"
        var latestFilename = "vendor-list.json"
        val consentLanguages: ConsentLanguages = ConsentLanguages

        /**
         * Appends a trailing slash to the url if it is missing.
         *
         * @throws GVLError when trying to set the baseURL to vendorlist.consensu.org
         */
        fun setBaseUrl(url: String) {
            // The pattern is anchored at the start, accepts http or https, and requires the slash
            // after the host.
            val vendorListRegex = "^https?:\\/\\/vendorlist\\.consensu\\.org\\/".toRegex()
            if (vendorListRegex.containsMatchIn(url)) {
                throw GVLError("Invalid baseUrl!  You may not pull directly from vendorlist.consensu.org and must provide your own cache")
            }

            // An empty url is stored as is; any other url without a trailing slash gets one, so
            // filenames can be appended directly.
            GVL.baseUrl = if (url.isNotEmpty() && url[url.length - 1] != '/') {
                "$url/"
            } else {
                url
            }
        }

        /**
         * Returns true when a null or blank language clears a non-empty cache, or when a supported
         * language is removed even if it had no entry; a null language with an empty cache, or an
         * unsupported one, returns false.
         */
        fun emptyLanguageCache(lang: String?): Boolean {
            var cacheCleared = true
            if ((lang == null || lang.isBlank()) && LANGUAGE_CACHE.isNotEmpty()) {
                // when a blank language is passed, the whole cache is dropped
                LANGUAGE_CACHE = mutableMapOf()
            } else if (lang is String && consentLanguages.has(lang.toUpperCase())) {
                LANGUAGE_CACHE.remove(lang.toUpperCase())
            } else {
                cacheCleared = false
            }
            return cacheCleared
        }

        /**
         * null drops every version including the latest entry; a positive version removes that key
         * and reports true even if it was absent; 0 or a negative number leaves the cache alone
         * and returns false.
         */
        fun emptyCache(vendorListVersion: Int?): Boolean {
            var cacheCleared = true
            if (vendorListVersion != null && vendorListVersion > 0) {
                CACHE.remove(vendorListVersion)
            } else if (vendorListVersion == null) {
                CACHE = mutableMapOf()
            } else {
                cacheCleared = false
            }
            return cacheCleared
        }
    }

    /**
     * Upper case once changed, since changeLanguage stores the upper-cased code; it is also the
     * key cacheLanguage writes under.
     */
    private var lang_ = DEFAULT_LANGUAGE
    /**
     * Unfiltered vendors from the last populated VendorList; mapVendors falls back to its keys
     * when no narrowing list is given.
     */
    private lateinit var fullVendorList: Map<String, Vendor>
    /**
     * These four indexes map an id, as a string, to the ids of vendors declaring it; they exist
     * only after mapVendors, so the lookups throw before the list is loaded.
     */
    private lateinit var byPurposeVendorMap: MutableMap<String, ByPurposeVendorMap>
    private lateinit var bySpecialPurposeVendorMap: MutableMap<String, MutableSet<Int>>
    private lateinit var byFeatureVendorMap: MutableMap<String, MutableSet<Int>>
    private lateinit var bySpecialFeatureVendorMap: MutableMap<String, MutableSet<Int>>

    private var isReady = false
    /**
     * Ids of the current selection: every key of fullVendorList as an Int, or the list given to
     * narrowVendorsTo.
     */
    lateinit var vendorIds: Set<Int>
    /**
     * Set only on the fetch-latest path, so populate stores the result under LATEST_CACHE_KEY as
     * well as under its version.
     */
    private var isLatest = false

    val language: String get() = lang_

    private val jsonClient = Json(tcfHttpClient)
    private val parser: kotlinx.serialization.json.Json =
        kotlinx.serialization.json.Json(builderAction = GVLParserClosure)

    /**
     * Assigned on every init path; on fetching paths the request is sent only when this is invoked
     * with a callback.
     */
    var readyPromise: (onReady: () -> Unit) -> Unit

    init {
        // baseUrl is read before the type check, so setBaseUrl must have run even when a
        // VendorList is passed; reading an unset lateinit throws.
        var constructorUrl = baseUrl
        when (versionOrVendorList) {
            is VendorList -> {
                // Populating at once means the indexes and caches are filled before readyPromise
                // is used.
                populate(versionOrVendorList as Declarations)
                readyPromise = GVLReadyFromVendorListClosure
            }
            else -> {
                // we have to get our own json
                if (constructorUrl.isBlank()) {
                    throw GVLError("must specify GVL.baseUrl before loading GVL json")
                }

                // check if specific version is provided
                if (versionOrVendorList is Int && versionOrVendorList as Int > 0) {

                    // retrieve json matching the VL version
                    if (CACHE.containsKey(versionOrVendorList as Int)) {
                        // A cached version is reused with no network call; zero, negative or
                        // non-Int values skip this branch and are handled as a request for the
                        // latest list.
                        populate(CACHE[versionOrVendorList as Int] as Declarations)
                        readyPromise = GVLReadyFromCachedVersionClosure
                    } else {
                        constructorUrl += versionedFilename.replace("[VERSION]", "$versionOrVendorList")
                        // Only the URL is built now; fetchJson runs when readyPromise is invoked,
                        // and on success populate caches the list under its version.
                        readyPromise = { onReady ->
                            fetchJson(constructorUrl, onSuccess = GVLFetchVersionSuccessClosure(onReady), onError = GVLFetchVersionErrorClosure)
                        }
                    }
                    // check if latest is cached
                } else if (CACHE.containsKey(LATEST_CACHE_KEY)) {
                    // if latest has been retrieved, it's cached, need to access from cache.
                    populate(CACHE[LATEST_CACHE_KEY] as Declarations)
                    readyPromise = GVLReadyFromCachedLatestClosure
                } else {

                    // retrieve the latest
                    isLatest = true
                    // isLatest is already true, so the later populate stores the fetched list
                    // under key 0; an instance constructed afterwards takes the cached-latest
                    // branch instead of fetching.
                    readyPromise = { onReady ->
                        fetchJson(constructorUrl + latestFilename, onSuccess = GVLFetchLatestSuccessClosure(onReady), onError = GVLFetchLatestErrorClosure)
                    }
                }
            }
        }
    }

    /**
     * Stores the current translated maps through GVLCacheLanguageClosure; nothing happens if lang_
     * already has an entry, so earlier maps for that language are kept.
     */
    private fun cacheLanguage() {
        if (!LANGUAGE_CACHE.containsKey(this.lang_)) {
            LANGUAGE_CACHE[this.lang_] = GVLCacheLanguageClosure(
                this,
                this.purposes,
                this.specialFeatures,
                this.specialPurposes,
                this.features,
                this.stacks
            )
        }
    }

    /**
     * onError is reached when jsonClient.fetch itself throws, and also when a failure occurs
     * inside the fetch callbacks, whether parsing or transport. Those failures are logged too.
     */
    private fun fetchJson(url: String, onSuccess: () -> Unit, onError: (GVLError) -> Unit) {
        try {
            jsonClient.fetch(url, onSuccess = { response ->
                try {
                    // Parsing, populate and onSuccess all run inside this try, so a missing field,
                    // a null vendorListVersion, or an exception from onSuccess itself ends in
                    // onError instead of escaping the callback.
                    val vl = parseFetchedVendorList(response)
                    populate(vl)
                    onSuccess()
                } catch (e: Throwable) {
                    logger.error("Failed while trying to parse GVL json", e)
                    onError(GVLError(e.message ?: "Failed while trying to parse GVL json"))
                }
            }, onError = { e ->
                logger.error("Failed while trying to fetch GVL json", e)
                onError(GVLError("Failed while trying to fetch GVL json"))
            })
        } catch (error: Throwable) {
            // Falls back to a fixed message when the thrown error has none.
            onError(GVLError(error.message ?: "Unknown Error on fetchJson method"))
        }
    }

    /**
     * Computed on each read from the current fields, so it reflects any narrowing by mapVendors at
     * that moment; populate reads it after mapVendors(null), so the cached vendors exclude deleted
     * ones.
     */
    val json: VendorList
        get() {
            return GVLGetJsonClosure(
                this,
                gvlSpecificationVersion,
                tcfPolicyVersion,
                vendorListVersion,
                lastUpdated,
                purposes,
                specialFeatures,
                specialPurposes,
                features,
                stacks,
                vendors
            )
        }

    /**
     * Example: "fr" becomes "FR"; if FR is already current, onSuccess runs at once with no fetch.
     */
    fun changeLanguage(lang: String, onSuccess: () -> Unit, onError: (GVLError) -> Unit) {
        val uplang = lang.toUpperCase()
        if (consentLanguages.has(uplang)) {
            if (uplang == this.lang_) {
                onSuccess()
            } else {
                // lang_ changes before the cache lookup or fetch, so the caching that follows a
                // fetched populate writes under the new code.
                this.lang_ = uplang
                // check if we have this language, if so, change it
                if (LANGUAGE_CACHE.containsKey(uplang)) {
                    // switch the language
                    val cacheLanguage = LANGUAGE_CACHE[uplang] as Declarations
                    // Only non-empty cached maps replace the current ones, so an empty map keeps
                    // the previous language's entries; each cached map must be non-null or the !!
                    // throws.
                    if (cacheLanguage.purposes!!.isNotEmpty()) {
                        purposes = cacheLanguage.purposes
                    }
                    if (cacheLanguage.specialPurposes!!.isNotEmpty()) {
                        specialPurposes = cacheLanguage.specialPurposes
                    }
                    if (cacheLanguage.features!!.isNotEmpty()) {
                        features = cacheLanguage.features
                    }
                    if (cacheLanguage.specialFeatures!!.isNotEmpty()) {
                        specialFeatures = cacheLanguage.specialFeatures
                    }
                    if (cacheLanguage.stacks!!.isNotEmpty()) {
                        stacks = cacheLanguage.stacks
                    }
                    onSuccess()
                } else {
                    // fetch json
                    val url = baseUrl + languageFilename.replace("[LANG]", lang)
                    // populate already ends with cacheLanguage, so the explicit call after it
                    // finds the key present and stores nothing more.
                    jsonClient.fetch(url, onSuccess = { response ->
                        val parser = kotlinx.serialization.json.Json(builderAction = GVLChangeLanguageParserClosure)
                        val vl = parser.decodeFromString(Declarations.serializer(), response)
                        populate(vl)
                        cacheLanguage()
                        onSuccess()
                    }, onError = GVLChangeLanguageErrorClosure(onError)
                    )
                }
            }
        } else {
            // The message uses the language as passed, before upper-casing.
            onError(GVLError("unsupported language $lang"))
        }
    }

    /**
     * Any Declarations replaces the five translated maps; version fields, vendors and indexes
     * change only when the object is a VendorList.
     */
    private fun populate(gvlObject: Declarations) {
        purposes = gvlObject.purposes
        specialPurposes = gvlObject.specialPurposes
        features = gvlObject.features
        specialFeatures = gvlObject.specialFeatures
        stacks = gvlObject.stacks

        if (gvlObject is VendorList) {
            gvlSpecificationVersion = gvlObject.gvlSpecificationVersion
            tcfPolicyVersion = gvlObject.tcfPolicyVersion
            vendorListVersion = gvlObject.vendorListVersion
            lastUpdated = gvlObject.lastUpdated
            vendors = gvlObject.vendors
            // A VendorList without vendors throws here.
            fullVendorList = gvlObject.vendors!!
            // Indexes are rebuilt over all vendors, discarding any earlier narrowVendorsTo
            // selection.
            mapVendors(null)
            isReady = true

            if (isLatest) {
                CACHE[LATEST_CACHE_KEY] = json
            }

            // An existing entry for the version is kept; vendorListVersion must be non-null or the
            // !! throws.
            if (!CACHE.containsKey(vendorListVersion)) {
                CACHE[vendorListVersion!!] = json
            }
        }

        // Runs for both kinds of input, so even the first load stores the translated maps under
        // lang_, EN by default.
        cacheLanguage()
    }

    /**
     * Rebuilds the indexes from scratch. Example: vendor 8 with purposes [1,3] and legIntPurposes
     * [2] lands in consent of purposes 1 and 3 and in legInt of purpose 2.
     */
    private fun mapVendors(vendorIds: List<Int>?) {
        byPurposeVendorMap = mutableMapOf()
        bySpecialPurposeVendorMap = mutableMapOf()
        byFeatureVendorMap = mutableMapOf()
        bySpecialFeatureVendorMap = mutableMapOf()

        // Only ids present as keys here get an index; vendor entries naming other ids are skipped
        // by the ?. lookups below.
        purposes!!.keys.forEach { k ->
            byPurposeVendorMap[k] = ByPurposeVendorMap(mutableSetOf(), mutableSetOf(), mutableSetOf())
        }
        specialPurposes!!.keys.forEach { k ->
            bySpecialPurposeVendorMap[k] = mutableSetOf()
        }
        features!!.keys.forEach { k ->
            byFeatureVendorMap[k] = mutableSetOf()
        }
        specialFeatures!!.keys.forEach { k ->
            bySpecialFeatureVendorMap[k] = mutableSetOf()
        }

        // cache vendor ids to avoid looping over vendors
        this.vendorIds = (vendorIds ?: fullVendorList.keys.map { it.toInt() }).toSet()

        val newVendors: MutableMap<String, Vendor> = mutableMapOf()
        for (vendorId in this.vendorIds) {
            // Lookup uses vendors, not fullVendorList, so after one narrowing a later
            // narrowVendorsTo can only keep ids still in the narrowed map; ids that are missing or
            // have a deletedDate stay out of the indexes and the new map but remain in vendorIds.
            val vendor = vendors!![vendorId.toString()]
            if (vendor != null && vendor.deletedDate == null) {
                vendor.purposes.forEach { purposeId ->
                    byPurposeVendorMap[purposeId.toString()]?.consent?.add(vendorId)
                }
                vendor.specialPurposes.forEach { specialPurposeId ->
                    bySpecialPurposeVendorMap[specialPurposeId.toString()]?.add(vendorId)
                }
                vendor.legIntPurposes.forEach { purposeId ->
                    byPurposeVendorMap[purposeId.toString()]?.legInt?.add(vendorId)
                }
                // A null or empty flexiblePurposes adds nothing.
                vendor.flexiblePurposes?.let { fps ->
                    if (fps.isNotEmpty()) {
                        vendor.flexiblePurposes!!.forEach { flexiblePurposeId ->
                            byPurposeVendorMap[flexiblePurposeId.toString()]?.flexible?.add(vendorId)
                        }
                    }
                }
                vendor.features.forEach { featureId ->
                    byFeatureVendorMap[featureId.toString()]?.add(vendorId)
                }
                vendor.specialFeatures.forEach { specialFeatureId ->
                    bySpecialFeatureVendorMap[specialFeatureId.toString()]?.add(vendorId)
                }
                newVendors[vendorId.toString()] = vendor
            }
        }
        // update with narrowed vendor list
        vendors = newVendors
    }

    private fun getFilteredVendors(purposeOrFeature: String, id: Int, subType: String?, special: Boolean?): MutableMap<String, Vendor> {
        var vendorIds: Set<Int>
        // subType is honoured only together with "purpose". For any other combination, special
        // decides which map is used.
        if (purposeOrFeature == "purpose" && subType != null) {
            // An id with no index entry makes the !! throw NullPointerException; an unknown
            // subType throws GVLError.
            when (subType) {
                "flexible" -> { vendorIds = byPurposeVendorMap[id.toString()]?.flexible!! }
                "consent" -> { vendorIds = byPurposeVendorMap[id.toString()]?.consent!! }
                "legInt" -> { vendorIds = byPurposeVendorMap[id.toString()]?.legInt!! }
                else -> {
                    throw GVLError("Unknown subType on getFilteredVendors: $subType")
                }
            }
        } else if (special == true) {
            vendorIds = if (purposeOrFeature == "purpose") bySpecialPurposeVendorMap[id.toString()]!! else bySpecialFeatureVendorMap[id.toString()]!!
        } else if (special == false) {
            // This branch and the next read the same map, so special false and null behave alike.
            vendorIds = byFeatureVendorMap[id.toString()]!!
        } else {
            vendorIds = byFeatureVendorMap[id.toString()]!!
        }

        // The ids in the chosen set were added to vendors in the same mapVendors run; the result
        // is keyed by string id in a new mutable map.
        return vendorIds.map { it.toString() to vendors!![it.toString()]!! }.toMap().toMutableMap()
    }

    fun getVendorsWithConsentPurpose(purposeId: Int): MutableMap<String, Vendor> {
        return getFilteredVendors("purpose", purposeId, "consent", null)
    }

    fun getVendorsWithLegIntPurpose(purposeId: Int): MutableMap<String, Vendor> {
        return getFilteredVendors("purpose", purposeId, "legInt", null)
    }

    fun getVendorsWithFlexiblePurpose(purposeId: Int): MutableMap<String, Vendor> {
        return getFilteredVendors("purpose", purposeId, "flexible", null)
    }

    fun getVendorsWithSpecialPurpose(specialPurposeId: Int): MutableMap<String, Vendor> {
        return getFilteredVendors("purpose", specialPurposeId, null, true)
    }

    fun getVendorsWithFeature(featureId: Int): MutableMap<String, Vendor> {
        // special is null here, so the feature map is read.
        return getFilteredVendors("feature", featureId, null, null)
    }

    fun getVendorsWithSpecialFeature(specialFeatureId: Int): MutableMap<String, Vendor> {
        return getFilteredVendors("feature", specialFeatureId, null, true)
    }

    /**
     * Rebuilds indexes against the current vendors map, so it can shrink the selection but not
     * widen it again; a later populate resets to the full list.
     */
    fun narrowVendorsTo(vendorIds: List<Int>) {
        this.mapVendors(vendorIds)
    }

    /**
     * True only after populate has received a VendorList, whether passed in, cached or fetched.
     */
    fun getIsReady(): Boolean {
        return isReady
    }

    /**
     * Each Parsed class reads one slice of the same JSON text, so parseFetchedVendorList decodes
     * the string seven times.
     */
    @Serializable
    internal data class ParsedBaseParams(
        var lastUpdated: String? = null,
        var gvlSpecificationVersion: Int? = null,
        var vendorListVersion: Int? = null,
        var tcfPolicyVersion: Int? = null
    )

    /**
     * This and the following fields have no default, so JSON lacking them fails decoding with a
     * SerializationException, which fetchJson reports through onError.
     */
    @Serializable
    internal data class ParsedPurposes(var purposes: Map<String, Purpose>)

    @Serializable
    internal data class ParsedSpecialPurposes(var specialPurposes: Map<String, Purpose>)

    @Serializable
    internal data class ParsedFeatures(var features: Map<String, Feature>)

    @Serializable
    internal data class ParsedSpecialFeatures(var specialFeatures: Map<String, Feature>)

    @Serializable
    internal data class ParsedStacks(var stacks: Map<String, Stack>)

    @Serializable
    internal data class ParsedVendors(var vendors: Map<String, Vendor>)

    /**
     * Decodes with the instance parser built from GVLParserClosure and combines the slices through
     * GVLParseFetchedVendorListClosure; only the base parameters default to null, so only their
     * absence is tolerated.
     */
    private fun parseFetchedVendorList(vendorList: String): VendorList {
        val baseParams = this.parser.decodeFromString(ParsedBaseParams.serializer(), vendorList)
        val purposes = this.parser.decodeFromString(ParsedPurposes.serializer(), vendorList)
        val specialPurposes = this.parser.decodeFromString(ParsedSpecialPurposes.serializer(), vendorList)
        val features = this.parser.decodeFromString(ParsedFeatures.serializer(), vendorList)
        val specialFeatures = this.parser.decodeFromString(ParsedSpecialFeatures.serializer(), vendorList)
        val stacks = this.parser.decodeFromString(ParsedStacks.serializer(), vendorList)
        val vendors = this.parser.decodeFromString(ParsedVendors.serializer(), vendorList)

        return GVLParseFetchedVendorListClosure(
            baseParams,
            vendors,
            purposes,
            features,
            specialFeatures,
            specialPurposes,
            stacks,
            baseParams.lastUpdated,
            baseParams.gvlSpecificationVersion,
            baseParams.tcfPolicyVersion,
            baseParams.vendorListVersion,
            vendors.vendors,
            purposes.purposes,
            specialPurposes.specialPurposes,
            features.features,
            specialFeatures.specialFeatures,
            stacks.stacks
        )
    }
}
