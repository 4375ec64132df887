/*
 * Holds a title, subtitle and url as three plain strings.
 */
package de.jalriro.audionow.domain.model

data class SubSectionDetail(
    val title: String,
    val subtitle: String,
    val url: String
)
