/*
 * Read-only bundle of one episode's fields together with its podcast's title, image and color.
 */
package de.jalriro.audionow.domain.model

import androidx.lifecycle.LiveData
import java.util.Date

/**
 * Download state and media URI are LiveData, so observers can see them change while the other
 * fields stay fixed.
 */
data class EpisodeDetails(
    val uid: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val podcastId: String,
    val publicationDate: Date,
    val duration: Long,
    val downloadState: LiveData<DownloadState>,
    val podcastTitle: String,
    val podcastImageUrl: String,
    val permalink: String?,
    val podcastColor: String,
    val mediaURI: LiveData<String>,
    val primaryCategory: String?,
    val secondaryCategory: List<String>
)
