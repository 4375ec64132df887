/*
 * Wraps one existing page-keyed data source as a paging factory; each create call returns that
 * same instance.
 */
package de.jalriro.audionow.ui.util

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

class PagedKeyFactory<A, T>(
    private val dataSource: PageKeyedDataSource<A, T>
) : DataSource.Factory<A, T>() {

    override fun create(): DataSource<A, T> {
        return dataSource
    }

}
