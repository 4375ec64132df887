/*
 * Bundles an episode's details for an actions menu, holding download state and progress as
 * observable LiveData rather than fixed values.
 */
package de.jalriro.audionow.domain.model

import androidx.lifecycle.LiveData

data class EpisodeActionsMenuDetails(
    val uid: String,
    val title: String,
    val duration: Long,
    val subtitle: String,
    val podcastId: String,
    val downloadState: LiveData<DownloadState>,
    val downloadProgress: LiveData<Int>,
    val podcastTitle: String,
    val podcastImageUrl: String,
    val permalink: String?
)
