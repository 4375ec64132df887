// Stand-in for the consent SDK's entry class (the SDK isn't served and its core isn't in the
// tree), with the members its callers use: the app's consent repository and screen, and the SDK's
// own UsercentricsActivity. No network: the services come from the settings in the SDK's
// resources (uc_service_ids/uc_service_names in res/values/uc.xml), the user's decision is stored
// on the device (the SDK's SharedPreferences file, one flag per service), and initialize
// answers from that store. The members the SDK's own closures use (its application, the language,
// version and controller id, the initial values) are kept as they call them.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.core.application.Application
import com.usercentrics.sdk.models.api.Constants
import com.usercentrics.sdk.models.common.InitialUIValues
import com.usercentrics.sdk.models.common.InitialView
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UIVariant
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.models.settings.UCConsent
import com.usercentrics.sdk.models.settings.UCDataDistribution
import com.usercentrics.sdk.models.settings.UCLanguage
import com.usercentrics.sdk.models.settings.UCProcessingCompany
import com.usercentrics.sdk.models.settings.UCService
import com.usercentrics.sdk.models.settings.UCURLs
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.ui.R

class Usercentrics(
    internal val settingsId: String,
    options: UserOptions?,
    context: Context
) {

    /** The SDK's service graph, as its core provides it. */
    internal val application: Application by lazy(UsercentricsApplicationClosure)
    internal var jsonFileLanguage = ""
    internal val jsonFileVersion = options?.version.orEmpty()
    internal val activeControllerId = options?.controllerId.orEmpty()

    private val resources = context.resources
    private val store = context.getSharedPreferences(Constants.USERCENTRICS_PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val serviceIds: Array<String> = resources.getStringArray(R.array.uc_service_ids)

    /** The services of the settings with the stored consent; null until initialize succeeds. */
    var services: List<UCService>? = null
        private set

    /** FIRST_LAYER while the user hasn't decided on every service, NONE once they have. */
    internal fun initialize(onSuccess: (InitialUIValues) -> Unit, onError: (UCError) -> Unit) {
        if (settingsId.isBlank()) {
            onError(UCError("Keine Settings-ID angegeben."))
            return
        }
        services = loadServices()
        val decided = serviceIds.all { store.contains(it) }
        onSuccess(InitialUIValues(if (decided) InitialView.NONE else InitialView.FIRST_LAYER, UIVariant.DEFAULT))
    }

    /**
     * The consent banner; null without a context. The app passes onDismiss, the SDK's activity
     * onSuccess: both run once the decision is stored.
     */
    fun getPredefinedUI(
        context: Context?,
        @Suppress("UNUSED_PARAMETER") settings: PredefinedUISettings?,
        onSuccess: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ): UCPredefinedUI? {
        context ?: return null
        return ConsentBannerView(context, resources.getStringArray(R.array.uc_service_names).joinToString()) { accepted ->
            store.edit().apply { serviceIds.forEach { putBoolean(it, accepted) } }.apply()
            services = loadServices()
            onSuccess()
            onDismiss()
        }
    }

    /** Once the settings are loaded: the initial values. */
    @Suppress("UNUSED_PARAMETER")
    internal fun initSettingsCallback(
        isFirstInitialization: Boolean,
        isRestore: Boolean,
        callback: (Throwable?) -> Unit,
        onFailure: (Throwable) -> Unit
    ) = getInitialValues(isFirstInitialization, callback)

    /** Reloads the services with their stored consent, then calls back without an error. */
    @Suppress("UNUSED_PARAMETER")
    internal fun getInitialValues(isFirstInitialization: Boolean, callback: (Throwable?) -> Unit) {
        services = loadServices()
        callback(null)
    }

    private fun loadServices(): List<UCService> {
        val names = resources.getStringArray(R.array.uc_service_names)
        return serviceIds.mapIndexed { i, id ->
            UCService(
                dataCollected = emptyList(), dataDistribution = UCDataDistribution("", ""),
                dataPurposes = emptyList(), dataRecipients = emptyList(), serviceDescription = "",
                id = id, language = UCLanguage(emptyList(), ""), legalBasis = emptyList(),
                name = names.getOrElse(i) { id }, processingCompany = UCProcessingCompany("", "", ""),
                technologiesUsed = emptyList(), urls = UCURLs(), version = "", categorySlug = "",
                categoryLabel = "", consent = UCConsent(emptyList(), store.getBoolean(id, false)),
                isEssential = false, isHidden = false, disableLegalBasis = false, processorId = "",
                subServices = emptyList(), usesNonCookieAccess = null,
                deviceStorageDisclosureUrl = null, deviceStorage = null
            )
        }
    }
}
