/*
 * A paging factory whose create returns the single wrapped search source each time. setSearchQuery
 * forwards the term to that source.
 */
package de.jalriro.audionow.ui.util

import androidx.paging.DataSource

class PagedSearchKeyFactory<A, T>(
    private val dataSource: PagedSearchKeyedDataSource<A, T>
) : DataSource.Factory<A, T>() {

    override fun create(): DataSource<A, T> {
        return dataSource
    }

    fun setSearchQuery(searchTerm:String) {
        dataSource.setSearchQuery(searchTerm)
    }

}
