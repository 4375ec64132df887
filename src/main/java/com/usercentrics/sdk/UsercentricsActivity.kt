/*
 * Hosts the SDK's consent screen and reports the user's choices back to the caller as an activity
 * result. In onCreate it builds a full-screen frame with a centered progress bar, creates a
 * Usercentrics instance from the arguments in the companion field, and initializes it. On success
 * the spinner is replaced by the predefined UI view. When that UI completes, the activity returns
 * RESULT_OK with a list of per-service consent statuses and finishes; an initialization error
 * finishes with RESULT_ERROR_CODE instead. The arguments are handed over through a static field
 * set by UsercentricsActivityContract.createIntent, so that call must happen before this activity
 * is created.
 */
package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.extensions.dpToPx

open class UsercentricsActivity : FragmentActivity() {

    companion object {
        /**
         * The request code passed to startActivityForResult when the caller's context is an
         * Activity, so the caller can match the result in onActivityResult.
         */
        const val REQUEST_CODE = 6539
        const val RESULT_OK_CODE = Activity.RESULT_OK
        /**
         * Set when SDK initialization fails. parseResult turns any code other than RESULT_OK into
         * an empty list.
         */
        const val RESULT_ERROR_CODE = 100
        /**
         * The intent extra that holds the ArrayList of UCServiceConsentStatus;
         * UsercentricsActivityContract.parseResult reads the same key.
         */
        const val RESULT_DATA_KEY = "result_services"

        /**
         * The internal Usercentrics SDK arguments holder.
         *
         * This field is written by [UsercentricsActivityContract] and read by the activity. Avoid
         * using it directly.
         */
        internal var activityArguments: UsercentricsActivityArguments? = null

        @Deprecated(
            message = "The [onActivityResult] was marked as deprecated and discouraged in the " +
                    "latest versions of androidx.\n " +
                    "1. If your are using androidx [AppCompatActivity], please use " +
                    "[registerForActivityResult] with [UsercentricsActivityContract] " +
                    "handling the result in the callback.\n " +
                    "2. If you are not using androidx [AppCompatActivity], use " +
                    "[UsercentricsActivityContract.createIntent] and " +
                    "[startActivityForResult]."
        )
        fun start(
            context: Context,
            settingsID: String,
            userOptions: UserOptions,
            fontRegularAssetName: String? = null,
            fontBoldAssetName: String? = null,
            customLogo: ImageRes? = null,
            showCloseButton: Boolean = false
        ) {
            val settings = PredefinedUISettings().apply {
                customLogo?.let {
                    this.customLogo = UCImage(it)
                }
                // The custom font is applied only when both asset names are non-empty, yet only
                // the regular asset is loaded into customFont; the bold name just has to be
                // present.
                if (!fontRegularAssetName.isNullOrEmpty() && !fontBoldAssetName.isNullOrEmpty()) {
                    this.customFont = Typeface.createFromAsset(
                        context.assets,
                        fontRegularAssetName
                    )
                }
                this.showCloseButton = showCloseButton
            }

            val contract = UsercentricsActivityContract()
            val arguments = UsercentricsActivityArguments(settingsID, userOptions, settings)
            // Besides building the intent, createIntent stores the arguments in activityArguments,
            // which the new activity reads.
            val intent = contract.createIntent(context, arguments)

            // A result can come back only when the activity is started from an Activity. Other
            // contexts need FLAG_ACTIVITY_NEW_TASK to start an activity, and no result reaches
            // them.
            if (context is Activity) {
                context.startActivityForResult(intent, REQUEST_CODE)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }

        @Deprecated(
            message = "The [onActivityResult] was marked as deprecated and discouraged in the " +
                    "latest versions of androidx.\n " +
                    "1. If your are using androidx [AppCompatActivity], please use " +
                    "[registerForActivityResult] with [UsercentricsActivityContract] " +
                    "handling the result in the callback.\n " +
                    "2. If you are not using androidx [AppCompatActivity], use " +
                    "[UsercentricsActivityContract.parseResult] and [onActivityResult].",
            replaceWith = ReplaceWith(
                "UsercentricsActivityContract().parseResult(resultCode, data)",
                "import com.usercentrics.sdk.UsercentricsActivityContract"
            )
        )
        fun getResult(data: Intent?): List<UCServiceConsentStatus> {
            // The result code is fixed to RESULT_OK, so the outcome depends only on data: a null
            // intent or a missing extra gives an empty list.
            return UsercentricsActivityContract().parseResult(RESULT_OK, data)
        }
    }

    private lateinit var layout: FrameLayout
    private lateinit var loading: ProgressBar
    private var ucInstance: Usercentrics? = null
    private var predefinedUI: UCPredefinedUI? = null

    /**
     * Lazy, so fetchArguments is called once, on first access from createSDK or from the
     * predefined UI setup; subclasses can override fetchArguments to supply arguments another way.
     */
    private val arguments: UsercentricsActivityArguments? by lazy { fetchArguments() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContentView because Window.requestFeature throws once content has been
        // set; any such exception is swallowed in tryToHideActionBar.
        tryToHideActionBar()
        layout = FrameLayout(this)
        loading = ProgressBar(this).apply {
            this.id = R.id.ucMainLoading
        }
        setupSimpleView()
        setContentView(layout)
        showLoading()
        ucInstance = createSDK()
        initializeSdk()
    }

    open fun tryToHideActionBar() {
        try {
            window.requestFeature(Window.FEATURE_ACTION_BAR)
            actionBar?.hide()
        } catch (e: Exception) {
            // silent error
        }
    }

    protected open fun createSDK() = Usercentrics(
        arguments?.settingsId.orEmpty(),
        arguments?.userOptions,
        applicationContext
    )

    protected open fun fetchArguments(): UsercentricsActivityArguments? {
        return activityArguments
    }

    private fun setupSimpleView() {
        layout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        layout.fitsSystemWindows = true
    }

    private fun showLoading() {
        layout.addView(loading)
        (50.dpToPx(context = this)).let {
            loading.layoutParams = FrameLayout.LayoutParams(it, it, Gravity.CENTER)
        }

    }

    /**
     * While the predefined UI is attached, it handles the back press; default handling (finishing
     * the activity) runs only when predefinedUI is null.
     */
    override fun onBackPressed() {
        predefinedUI?.onBackButtonPress()
            ?: super.onBackPressed()
    }

    /**
     * On success the predefined UI view replaces the spinner. When that UI reports completion,
     * predefinedUI is cleared first so later back presses use the default path, then each
     * service's id and consent status are packed into the result. If services is null, an empty
     * list is returned.
     */
    private fun initializeSdk() {
        ucInstance?.initialize(
            onSuccess = {
                predefinedUI = ucInstance?.let { usercentrics ->
                    usercentrics.getPredefinedUI(
                        this,
                        arguments?.predefinedUISettings,
                        onSuccess = {
                            predefinedUI = null
                            setResult(
                                RESULT_OK,
                                Intent().putParcelableArrayListExtra(
                                    RESULT_DATA_KEY,
                                    ArrayList(
                                        ucInstance?.services?.map {
                                            UCServiceConsentStatus(
                                                templateId = it.id,
                                                status = it.consent.status
                                            )
                                        } ?: emptyList()
                                    )
                                )
                            )
                            finish()
                        }
                    )
                }

                layout.removeView(loading)
                layout.addView(predefinedUI)
            },
            onError = {
                setResult(RESULT_ERROR_CODE)
                finish()
            }
        )
    }
}
