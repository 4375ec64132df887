// Stand-in for the consent SDK's cookie information list adapter (not in the tree), as UCCookiesDialog sets it
// on its list: one row per stored item, its title over its lines.
package com.usercentrics.sdk.ui.components.cookie

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.usercentrics.sdk.models.settings.UCDeviceStorageContent
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.extensions.dpToPx
import com.usercentrics.sdk.ui.theme.UCTheme

internal class CookieInformationAdapter(
    private val items: List<UCDeviceStorageContent>
) : RecyclerView.Adapter<CookieInformationAdapter.Holder>() {

    class Holder(val text: UCTextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(UCTextView(parent.context).apply {
        val padding = dpToPx(16, context)
        setPadding(padding, padding / 2, padding, padding / 2)
        UCTheme.get().styleSmall(this)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = (listOf(items[position].title) + items[position].content).joinToString("\n")
    }

    override fun getItemCount() = items.size
}
