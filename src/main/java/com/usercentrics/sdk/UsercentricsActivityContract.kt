package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract specifying that an activity takes an [UsercentricsActivityArguments] to output a
 * result as a list of [UCServiceConsentStatus].
 */
class UsercentricsActivityContract : ActivityResultContract<UsercentricsActivityArguments,
        List<UCServiceConsentStatus>>() {

    /**
     * Creates an intent for launching the Usercentrics SDK activity with [args].
     * @param context The context to create the intent for the activity.
     * @param args The arguments indicating how to initialize the SDK.
     * @return A fully constructed [Intent].
     */
    override fun createIntent(context: Context, args: UsercentricsActivityArguments): Intent {
        val intent = Intent(context, UsercentricsActivity::class.java)
        // The arguments are not put into the intent; they travel through a static field, so a
        // second createIntent before the activity reads them replaces the first arguments, and
        // after process death the field is null.
        UsercentricsActivity.activityArguments = args

        return intent
    }

    /**
     * Helper to convert the given activity result to the Usercentrics SDK result.
     * @param resultCode The result code given from the activity result.
     * @param result The [Intent] result given from the activity result.
     * @return a list of [UCServiceConsentStatus].
     */
    override fun parseResult(resultCode: Int, result: Intent?): List<UCServiceConsentStatus> {
        // Any code other than RESULT_OK, including RESULT_ERROR_CODE (100) and a cancel from the
        // back button, yields an empty list, so the caller cannot tell an error from a dismissal
        // here.
        if (resultCode != Activity.RESULT_OK) {
            return emptyList()
        }

        // A missing intent or missing extra also yields an empty list rather than null.
        return result?.getParcelableArrayListExtra<UCServiceConsentStatus>(
            UsercentricsActivity.RESULT_DATA_KEY
        )?.toList() ?: emptyList()
    }
}
