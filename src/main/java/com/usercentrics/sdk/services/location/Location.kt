/*
 * Works out the user's country once, when the instance is built, and answers EU, US and California
 * checks from it. resolveCountry first tries a disk cache entry, but only when caching is allowed
 * and the entry is still valid. If that gives nothing usable, it asks the country API, whose
 * success callback stores the result and writes it back to the cache. Until a country has been
 * set, or after resetInstance, the region checks see the default empty UserCountry.
 */
package com.usercentrics.sdk.services.location

import com.usercentrics.sdk.core.json.JsonFactory
import com.usercentrics.sdk.core.time.DateTime
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.location.Constants
import com.usercentrics.sdk.models.location.CountryData
import com.usercentrics.sdk.models.location.UserCountry
import com.usercentrics.sdk.services.api.UserCountryApi
import com.usercentrics.sdk.services.deviceStorage.DeviceStorage
import com.usercentrics.sdk.utils.tryToDecodeFromString
import kotlinx.serialization.json.Json

internal class Location private constructor(
        private val locationApi: UserCountryApi,
        private val storage: DeviceStorage,
        private val noCacheFlag: Boolean,
        private val logger: UCLogger
) {
    /**
     * Always replaced as a whole object. The private setter means only resolveCountry and
     * resetInstance change it.
     */
    var userCountry: UserCountry = UserCountry()
        private set(value) {
            field = value
        }
    private val json: Json = JsonFactory.create()

    fun resetInstance() {
        userCountry = UserCountry()
    }

    private fun resolveCountry() {
        // noCacheFlag turns off both the cache read here and the cache write below.
        if (!userCountry.isObjectWithValues() && !noCacheFlag) {
            // Read user country from disk cache
            storage.getCache(USER_COUNTRY_CACHE)?.let { cache ->
                if (cache.isValid(DateTime().timestamp())) {
                    logger.debug("Using cached user country")
                    // A null decode result falls back to an empty UserCountry, so the API branch
                    // below still runs.
                    userCountry = json.tryToDecodeFromString(UserCountry.serializer(), cache.content, logger) ?: UserCountry()
                }
            }
        }
        // Checked again after the cache step, so the API is called only when the cache produced no
        // usable country.
        if (!userCountry.isObjectWithValues()) {
            // Call Location API to fetch the user country
            locationApi.fetchUserCountry(
                    { response ->
                        // Save user country to the disk cache
                        userCountry = mapUserCountry(response.clientLocation)
                        // The country is encoded with the same Json instance used for decoding, so
                        // the cached entry can be read back on a later run.
                        if (!noCacheFlag) {
                            storage.saveCache(USER_COUNTRY_CACHE, json.encodeToString(UserCountry.serializer(), userCountry))
                        }
                    },
                    { error ->
                        logger.error(error.message)
                    })
        }
    }

    private fun mapUserCountry(userCountryResponse: CountryData): UserCountry {
        return UserCountry(
                code = userCountryResponse.countryCode,
                name = userCountryResponse.countryName,
                regionCode = userCountryResponse.regionCode
        )
    }

    fun isUserInEU(): Boolean {
        // Returns false if the country code is null, such as before resolution finishes or after
        // resetInstance; the code is upper-cased before lookup so lower-case codes still match.
        return userCountry.code?.let { Constants.EU_COUNTRIES.contains(it.toUpperCase()) } ?: false
    }

    fun isUserInUS(): Boolean {
        // This is an exact, case-sensitive match, unlike isUserInEU, so a code of "us" returns
        // false.
        return userCountry.code == "US"
    }

    fun isUserInCalifornia(): Boolean {
        // Both parts must match, so regionCode "CA" with any other country code returns false.
        return userCountry.code == "US" && userCountry.regionCode == "CA"
    }

    companion object {
        internal const val USER_COUNTRY_CACHE = "user_country"

        /**
         * This is the only way to construct the class, because the constructor is private. It
         * returns the instance after resolveCountry has run.
         */
        fun createAndResolveCountry(
                locationApi: UserCountryApi,
                storage: DeviceStorage,
                noCacheFlag: Boolean,
                logger: UCLogger
        ): Location {
            val location = Location(locationApi, storage, noCacheFlag, logger)
            location.resolveCountry()
            return location
        }
    }
}
