package de.jalriro.audionow.ui.features.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.jalriro.audionow.R
import de.jalriro.audionow.ui.util.SingleLiveEvent

/**
 * Adapter with a list of installed share apps.
 *
 * @property context - Context for getting the layout inflater
 */
class ShareAdapter(private val context: Context): RecyclerView.Adapter<ShareViewHolder>() {

    private var items: ArrayList<ShareFragment.ShareApp> = ArrayList()
    data class AppSelectedInfo(val appName: String, val packageName: String)

    /**
     * Single-shot event, so a click is delivered once and not replayed to a new observer after
     * re-subscription.
     */
    val appSelectedInfo = SingleLiveEvent<AppSelectedInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.viewholder_share,parent,false)
        return ShareViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ShareViewHolder, position: Int) {
        holder.bindType(items[position])
        // Rebinding replaces the earlier listener, so each recycled view has one listener for its
        // current position.
        holder.itemView.setOnClickListener {
            // send the selected app's name and package
            val app = items[position]
            // postValue delivers on the main thread later; several posts before delivery may
            // collapse into the last one.
            appSelectedInfo.postValue(AppSelectedInfo(app.name, app.packageName))
        }
    }

    /**
     * Helper to set the list items of this adapter.
     *
     * @param items list of [ShareFragment.ShareApp] to display.
     */
    internal fun setItems(items: List<ShareFragment.ShareApp>) {
        val size = this.items.size
        this.items.clear()
        this.items.addAll(items)
        this.notifyItemRangeInserted(0, items.size - size)
    }

}
