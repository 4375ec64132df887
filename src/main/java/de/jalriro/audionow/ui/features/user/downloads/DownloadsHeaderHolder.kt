package de.jalriro.audionow.ui.features.user.downloads

import de.jalriro.audionow.databinding.ViewDownloadedGroupHeaderBinding
import de.jalriro.audionow.domain.model.Downloaded
import de.jalriro.audionow.ui.util.BaseViewHolder

/**
 * Group header row of the downloads list: shows the title of a [Downloaded.Title].
 */
class DownloadsHeaderHolder(
    private val binding: ViewDownloadedGroupHeaderBinding
) : BaseViewHolder<Downloaded>(binding.root) {

    override fun bindType(item: Downloaded) {
        // Bound only to Title items. Any other Downloaded here throws ClassCastException.
        binding.text = (item as Downloaded.Title).title
        // Applied now, so the row has its text before it is measured.
        binding.executePendingBindings()
    }
}
