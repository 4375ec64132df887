/*
 * Turns a flow of id lists into a flow of media detail lists, emitting one mapped list for each
 * upstream list, and only while a caller collects.
 */
package de.jalriro.audionow.data.repository

import de.jalriro.audionow.domain.model.MediaDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExploreRepositoryImplGetHistoryInlinedMapClosure(private val flow: Flow<List<String>>, private val repository: ExploreRepositoryImpl) : Flow<List<MediaDetail>> {
    override suspend fun collect(collector: FlowCollector<List<MediaDetail>>) {
        flow.collect(object : FlowCollector<List<String>> {
            override suspend fun emit(value: List<String>) {
                // Ids with no stored media, and media that initMediaDetail maps to null, are
                // dropped, so the output list can be shorter than the input.
                collector.emit(value.mapNotNull { repository.mediaDataSource.get(it) }.mapNotNull { repository.initMediaDetail(it) })
            }
        })
    }
}
