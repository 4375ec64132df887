/*
 * Orders items by the key that ExploreRepositoryImpl's selector returns for each one, casting both
 * to ExploreDetails, so any other item type throws ClassCastException.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.domain.model.ExploreDetails

class ExploreRepositoryImplClosure<T>(private val repository: ExploreRepositoryImpl) : Comparator<T>{
    override fun compare(first: T, second: T): Int {
        return compareValues((first as ExploreDetails).run { repository.selector(this) }, (second as ExploreDetails).run { repository.selector(this) })

    }
}
