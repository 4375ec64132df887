/*
 * Declares the startup contract: a Google Play services check, a suspending fetch of app data, and
 * initialized and data-exists flags with setters, a reset and a suspending V2 migration. Failures
 * surface as the nested exceptions named in @Throws, not as return values.
 */
package de.jalriro.audionow.domain.repositories

// does app exists, is app initialized etc
interface AppRepository {
    @Throws(GooglePlayResolvableException::class, GooglePlayNotAvailable::class)
    fun checkGooglePlayServices()

    @Throws(AppNotFetchedException::class)
    suspend fun fetchAppData()

    fun isAppInitialized(): Boolean

    @Throws(AppDataDoesNotExistException::class)
    fun checkIfAppDataExist()

    fun setAppAsInitialized()

    fun setAppDataAsExisted()

    fun resetData()

    suspend fun migrateToV2()

    data class AppNotFetchedException(override val message: String) : Exception(message)

    data class AppDataDoesNotExistException(override val message: String) : Exception(message)

    /**
     * Carries an Int result beside the message, which GooglePlayNotAvailable lacks.
     */
    data class GooglePlayResolvableException(override val message: String, val result: Int) : Exception(message)

    // Google Play is not available
    data class GooglePlayNotAvailable(override val message: String) : Exception(message)
}
