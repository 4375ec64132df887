/*
 * Shows a titled web page built from two fragment arguments. newInstance stores the title and the
 * URL in the arguments bundle, and once the view exists onViewCreated puts the title into the text
 * view and loads the URL into the web view.
 */
package de.jalriro.audionow.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.util.CustomWebView

/**
 * A page with a title that shows the web page at its URL; links on it open in the same view.
 */
class WebViewFragment : Fragment() {

    /**
     * These keys are shared by newInstance, which writes the bundle, and onViewCreated, which
     * reads it back.
     */
    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        fun newInstance(title: String, url: String) = WebViewFragment().apply {
            arguments = bundleOf(TITLE to title, URL to url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is not attached here, because the fragment manager adds it to the
        // container itself.
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.title).text = requireArguments().getString(TITLE)
        view.findViewById<CustomWebView>(R.id.web_view).apply {
            // The client is set before the page loads so that the first page and every link after
            // it are handled by this view.
            webViewClient = WebViewClient()
            loadUrl(requireArguments().getString(URL)!!)
        }
    }
}
