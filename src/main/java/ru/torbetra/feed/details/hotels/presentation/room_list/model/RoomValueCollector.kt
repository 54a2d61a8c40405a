/*
 * Maps each upstream result to one widget state and emits it downstream. null becomes Loading,
 * Left holds the offer list and Right holds a CommonError. Every non-null result also sends one
 * analytics event.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.RoomListWidgetValue
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

internal class RoomValueCollector<T>(
    private val downstream: FlowCollector<RoomListWidgetValue>,
    private val viewModel: RoomListWidgetViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is cast at runtime to the nullable Either that RoomValueFlow provides, so the generic
        // parameter itself is never checked.
        val newValue: RoomListWidgetValue = when (val roomOffers = value as Either<List<RoomOffer>, CommonError>?) {
            // No result yet: rooms are still loading
            null -> {
                RoomListWidgetValue.Loading
            }
            is Either.Left -> {
                val rooms = roomOffers.value
                if (rooms.isEmpty()) {
                    // The empty case reports only the hotel geo id, while the loaded case reports
                    // the full search params and rooms.
                    viewModel.analytics.sendLoadedEmptyRoomsEvent(viewModel.searchParamsHolder.searchParams.hotelGeoId)
                    RoomListWidgetValue.Empty
                } else {
                    viewModel.analytics.sendRoomsLoadedEvent(
                        viewModel.searchParamsHolder.searchParams,
                        rooms
                    )
                    // Cards keep offer order, so three offers give three cards in the same
                    // sequence, stored as an immutable list.
                    RoomListWidgetValue.Loaded(
                        rooms.map { room -> viewModel.cardBuilder.build(room) }.toImmutableList()
                    )
                }
            }
            is Either.Right -> {
                val error = roomOffers.value
                viewModel.analytics.sendRoomsLoadingErrorEvent(viewModel.searchParamsHolder.searchParams.hotelGeoId, error)
                RoomListWidgetValue.Error(error)
            }
        }

        // Each branch yields a value, so every upstream item, including null, produces exactly one
        // emission after its analytics call.
        downstream.emit(newValue)
    }
}
