/*
 * Shows a dialog listing device storage entries, either fetched from a URL or taken from a list
 * passed in. newInstance stores a UCCookiesDialogPM in the arguments Bundle. Once the view exists,
 * onViewCreated styles the views and bindView checks the arguments and labels. loadInformation
 * then shows the loading box and either requests the URL or shows the given disclosures at once.
 * The loading, retry and list panels are toggled so that one of them is visible at a time.
 */
package com.usercentrics.sdk.ui.components.cookie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.core.util.UCLogger
import com.usercentrics.sdk.models.api.UCCookieInformationApi
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.bridge.AndroidDependencyManager
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.drawable.CloseIcon
import com.usercentrics.sdk.ui.theme.UCTheme

class UCCookiesDialog : DialogFragment() {
    private val cookieInformationApi: UCCookieInformationApi by lazy { AndroidDependencyManager.get().cookieInformationApi }
    private val logger: UCLogger? by lazy { AndroidDependencyManager.get().logger }
    private val ucTheme: UCTheme by lazy { UCTheme.get() }

    /**
     * Each lookup calls requireView, so these fields may be read only while the fragment's view
     * exists; reading one earlier throws IllegalStateException.
     */
    private val ucCookieDialogTitle: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieDialogTitle) }
    private val ucCookieLoadingText: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieLoadingText) }
    private val ucCookieTryAgainBtn: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieTryAgainBtn) }
    private val ucCookieRetryMessage: UCTextView by lazy { requireView().findViewById<UCTextView>(R.id.ucCookieRetryMessage) }
    private val ucCookieLoadingBox: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.ucCookieLoadingBox) }
    private val ucCookieRetryBox: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.ucCookieRetryBox) }
    private val ucCookieDialogList: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.ucCookieDialogList) }
    private val ucCookieDialogClose: UCImageView by lazy { requireView().findViewById<UCImageView>(R.id.ucCookieDialogClose) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature has to be requested before the dialog's content is set, so it is
        // done here, ahead of inflating the layout.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return layoutInflater.inflate(R.layout.uc_cookie_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps read the lazy view fields, so they can run only now that the view exists.
        applyTheme()
        bindView()
    }

    override fun onResume() {
        super.onResume()

        // Widens the dialog to the full width and sizes its height to the content. Assigning the
        // attributes object back to the window is what makes the window apply the new values.
        dialog?.window?.apply {
            attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialog?.window?.attributes = this
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogBaseTheme
    }

    private fun applyTheme() {
        ucTheme.styleBody(ucCookieDialogTitle, isBold = true)
        ucTheme.styleBody(ucCookieLoadingText)
        ucTheme.styleBody(ucCookieTryAgainBtn, isLink = true)
        ucTheme.styleBody(ucCookieRetryMessage)

        ucCookieDialogClose.setImageDrawable(CloseIcon().getDrawable(requireContext()))
    }

    private fun bindView() {
        // The dialog is dismissed when the arguments lack the model or the label set is null.
        // Otherwise the texts and the close action are set before loading starts.
        val dialogArguments = arguments
        val labels = cookieInformationApi.cookieInformationLabels()
        if (isMissingRequiredArguments(dialogArguments) || labels == null) {
            logger?.error("Missing required arguments for cookie information dialog <$dialogArguments> or cookie labels are invalid <$labels>")
            dismiss()
        } else {
            ucCookieDialogTitle.text = labels.titleDetailed
            ucCookieLoadingText.text = labels.loading
            ucCookieRetryMessage.text = labels.error
            ucCookieTryAgainBtn.text = labels.tryAgain

            ucCookieDialogClose.setOnClickListener { dismiss() }

            loadInformation()
        }
    }

    /**
     * True when there is no Bundle or it has no entry under DIALOG_MODEL_KEY; the entry's value
     * itself is not checked here.
     */
    private fun isMissingRequiredArguments(arguments: Bundle?): Boolean {
        return arguments == null ||
            !arguments.containsKey(DIALOG_MODEL_KEY)
    }

    private fun loadInformation() {
        // Starting from the loading state is also how a retry resets the panels.
        ucCookieLoadingBox.visibility = View.VISIBLE
        ucCookieRetryBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.GONE

        val arguments = requireArguments()
        val model = arguments.getParcelable<UCCookiesDialogPM>(DIALOG_MODEL_KEY)

        val disclosures = model?.disclosures
        val url = model?.url

        // A non-empty URL takes precedence over disclosures. With a null model, or with both the
        // URL and the disclosures empty, neither branch runs and the loading box stays visible.
        when {
            !url.isNullOrEmpty() -> loadFromUrl(url)
            !disclosures.isNullOrEmpty() -> {
                showCookieInfo(disclosures)
            }
        }
    }

    private fun loadFromUrl(url: String) {
        // Callbacks can arrive after the dialog is dismissed or its view is destroyed. The isAdded
        // and view checks then skip the UI update, because the lazy view fields would throw
        // without a view.
        cookieInformationApi.getCookiesInfo(cookieInfoURL = url, onSuccess = {
            if (isAdded && view != null) showCookieInfo(it)
        }, onError = {
            if (isAdded && view != null) showRetry()
        })
    }

    private fun showRetry() {
        ucCookieLoadingBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.GONE
        ucCookieRetryBox.visibility = View.VISIBLE
        // Tapping reruns loadInformation, which shows the loading box again and repeats the URL
        // request.
        ucCookieTryAgainBtn.setOnClickListener {
            loadInformation()
        }
    }

    private fun showCookieInfo(data: List<UCDeviceStorageContent>) {
        ucCookieLoadingBox.visibility = View.GONE
        ucCookieRetryBox.visibility = View.GONE
        ucCookieDialogList.visibility = View.VISIBLE

        // A new adapter and layout manager are built on every call, replacing any list shown
        // before.
        val adapter = CookieInformationAdapter(data)
        ucCookieDialogList.adapter = adapter
        ucCookieDialogList.layoutManager = LinearLayoutManager(requireContext())
    }

    companion object {
        /**
         * buildArguments writes the model under this key, and loadInformation and
         * isMissingRequiredArguments read and check it under the same key.
         */
        private const val DIALOG_MODEL_KEY = "DIALOG_MODEL"

        /**
         * Use this factory rather than the constructor, because bindView dismisses a dialog whose
         * arguments lack the model.
         */
        fun newInstance(model: UCCookiesDialogPM): UCCookiesDialog {
            return UCCookiesDialog().apply {
                arguments = buildArguments(model)
            }
        }

        private fun buildArguments(model: UCCookiesDialogPM): Bundle {
            return Bundle().apply {
                putParcelable(DIALOG_MODEL_KEY, model)
            }
        }
    }
}
