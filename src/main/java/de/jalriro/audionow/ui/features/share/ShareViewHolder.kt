/*
 * Fills one share row with an app's icon and label; ShareAdapter creates the holders and calls
 * bindType for each position.
 */
package de.jalriro.audionow.ui.features.share

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R

class ShareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Both views are looked up again on every bind.
     */
    fun bindType(item: ShareFragment.ShareApp) =  with(itemView) {
        findViewById<AppCompatImageView>(R.id.iv_share).setImageDrawable(item.iconResource)
        findViewById<AppCompatTextView>(R.id.tv_share).text = item.name
    }
}
