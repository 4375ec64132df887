/*
 * Base page-keyed source that holds a search term. Set it through setSearchQuery first, because
 * reading searchTerm before that throws.
 */
package de.jalriro.audionow.ui.util

import androidx.paging.PageKeyedDataSource

abstract class PagedSearchKeyedDataSource<Key, Value>() : PageKeyedDataSource<Key, Value>(){
    lateinit var searchTerm: String

    fun setSearchQuery(searchTerm:String) {
        this.searchTerm = searchTerm
    }
}
