/*
 * A titled page of categories, each with an id, title, image URL and color string.
 */
package de.jalriro.audionow.domain.model

data class CategoriesPage(
    val title: String,
    val categories: List<Category>
) {
    data class Category(
        val uid: String,
        val title: String,
        val imageUrl: String,
        val imageColor: String
    )
}
