/*
 * Details of one category, with its color held as an Int.
 */
package de.jalriro.audionow.domain.model

data class CategoryDetail(
    val uid: String,
    val title: String,
    val color: Int,
    val imageURL: String
)
