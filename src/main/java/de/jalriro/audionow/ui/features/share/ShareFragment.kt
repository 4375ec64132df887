/*
 * Shows a bottom sheet that lists the activities able to handle the share intent, one entry per
 * label, and hands the intent to the app the user taps. The intent is kept in the arguments bundle
 * and read back through a getter. onViewCreated builds the list with getList, gives it to
 * ShareAdapter and observes the adapter's selection event. When the user picks an app, it sets
 * that app's package on the intent, starts the intent if an activity still resolves, posts the app
 * name on appSelectedName and dismisses the sheet.
 */
package de.jalriro.audionow.ui.features.share

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.util.SingleLiveEvent

/**
 * Fragment as bottom sheet dialog for share functionality.
 */
class ShareFragment(): BottomSheetDialogFragment() {

    /**
     * The intent travels in the arguments, so the fragment manager can recreate the sheet.
     *
     * @param shareIntent Intent to share.
     */
    constructor(shareIntent: Intent) : this() {
        arguments = bundleOf(SHARE_INTENT to shareIntent)
    }

    /**
     * Throws if there are no arguments or the key is missing, so create the fragment through the
     * Intent constructor or newInstance.
     */
    private val shareIntent: Intent get() = requireArguments().getParcelable(SHARE_INTENT)!!

    data class ShareApp(val name: String, val packageName: String, val iconResource: Drawable)

    companion object {
        val TAG: String = ShareFragment::class.java.name
        private const val SHARE_INTENT = "shareIntent"

        fun newInstance(shareIntent: Intent) = ShareFragment(shareIntent)
    }

    val appSelectedName = SingleLiveEvent<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val adapter = ShareAdapter(context)
        val rv = requireView().findViewById<RecyclerView>(R.id.rv_share)
        rv.adapter = adapter
        val items = getList()
        adapter.setItems(items)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        adapter.appSelectedInfo.observe(viewLifecycleOwner) { info ->
            shareIntent.setPackage(info.packageName)
            // If nothing resolves, nothing is launched, but the name is still posted and the sheet
            // still closes.
            if (shareIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(shareIntent)
            }
            appSelectedName.postValue(info.appName)
            dismiss()
        }
    }

    private fun getList(): List<ShareApp> {
        val mPackageManager = requireActivity().packageManager
        val list = mPackageManager.queryIntentActivities(shareIntent, 0)
        val results = list.map {
            ShareApp(
                it.loadLabel(mPackageManager).toString(),
                it.activityInfo.packageName,
                it.loadIcon(mPackageManager)
            )
        }
        // keep only the first entry per app name
        val shareAppSet = HashSet<String>()
        val shareAppList = ArrayList<ShareApp>()

        for (shareApp in results) {
            // add returns false for a label already seen, so later activities with the same label
            // are dropped even when they come from another package.
            if (shareAppSet.add(shareApp.name)) {
                shareAppList.add(shareApp)
            }
        }

        return shareAppList
    }

}
