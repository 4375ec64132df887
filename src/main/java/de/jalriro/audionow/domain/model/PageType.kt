/*
 * Names the three page kinds: search, explore and user.
 */
package de.jalriro.audionow.domain.model

enum class PageType {
    PAGE_SEARCH,
    PAGE_EXPLORE,
    PAGE_USER
}
