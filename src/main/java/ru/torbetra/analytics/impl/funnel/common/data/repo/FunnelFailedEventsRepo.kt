/*
 * Stores and reads funnel events that failed to send, converting between the domain
 * FunnelFailedEvent and its database entity through the mapper and handing every query to the DAO.
 * Reads are filtered by funnel type, and stale rows are removed by a cutoff timestamp together
 * with a type.
 */
package ru.torbetra.analytics.impl.funnel.common.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.analytics.impl.db.FunnelFailedEventsDao
import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper
import ru.torbetra.analytics.impl.funnel.common.domain.FunnelFailedEvent
import ru.torbetra.foundation.solution.analytics.EventType

@Singleton
internal class FunnelFailedEventsRepo @Inject constructor(
    private val dao: FunnelFailedEventsDao,
    private val mapper: FunnelFailedEventMapper,
) {

    suspend fun saveFailedEvent(event: FunnelFailedEvent) {
        dao.insert(mapper.toEntity(event))
    }

    suspend fun getAllFailedEventsByType(type: EventType.Funnel.Type): List<FunnelFailedEvent> {
        return dao.getAllByType(type).map { mapper.fromEntity(it) }
    }

    suspend fun deleteEventById(eventId: Int) {
        dao.deleteEventById(eventId)
    }

    suspend fun deleteOldEventsByTimestampAndType(cutoffTimestamp: Long, type: EventType.Funnel.Type) {
        dao.deleteOldEventsByTimestampAndType(cutoffTimestamp, type)
    }
}
