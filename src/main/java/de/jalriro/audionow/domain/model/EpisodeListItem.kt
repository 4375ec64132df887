/*
 * Lighter episode model for list rows, without podcast fields or permalink.
 */
package de.jalriro.audionow.domain.model

import androidx.lifecycle.LiveData
import java.util.Date

/**
 * Unlike EpisodeDetails, title and description are var and mediaURI may emit null.
 */
data class EpisodeListItem(
    val uid: String,
    var title: String,
    val subtitle: String,
    var description: String,
    val publishedDate: Date,
    val downloadState: LiveData<DownloadState>,
    val duration: Long,
    val mediaURI: LiveData<String?>,
    val primaryCategory: String?,
    val secondaryCategory: List<String>
)
