/*
 * Adapts the nullable Either stream into RoomListWidgetValue items: each collect subscribes
 * upstream with a new RoomValueCollector, which maps every item and passes it to the given
 * collector.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

internal class RoomValueFlow(
    private val upstream: Flow<Either<List<RoomOffer>, CommonError>?>,
    private val viewModel: RoomListWidgetViewModel
) : Flow<RoomListWidgetValue> {

    override suspend fun collect(collector: FlowCollector<RoomListWidgetValue>) {
        upstream.collect(RoomValueCollector(collector, viewModel))
    }
}
