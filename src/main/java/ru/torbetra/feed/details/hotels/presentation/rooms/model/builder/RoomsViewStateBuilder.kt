/*
 * Turns the result of loading room offers into the rooms screen state and reports each outcome to
 * room-list analytics on the way. The Either here carries the offer list on its Left side and a
 * CommonError on its Right. A null result means nothing has loaded yet and yields no state. Offers
 * become cards through RoomCardUiModelBuilder, and errors become an Error state whose texts and
 * icon depend on the error kind. Both paths take the hotel title from RoomsConfig and read search
 * params from the holder at call time.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model.builder

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.feed.details.hotels.analytics.room_list.RoomListWidgetAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParamsHolder
import ru.torbetra.feed.details.hotels.domain.searchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.room_list.model.builder.RoomCardUiModelBuilder
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsConfig
import ru.torbetra.feed.details.hotels.presentation.rooms.model.RoomsViewState
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.utils.Either
import ru.torbetra.kite.icons.Icons

class RoomsViewStateBuilder @Inject constructor(
    private val cardBuilder: RoomCardUiModelBuilder,
    private val roomListAnalytics: RoomListWidgetAnalytics,
    private val searchParamsHolder: HotelDetailsSearchParamsHolder,
    private val roomsConfig: RoomsConfig
) {

    /**
     * Analytics fire on every call with a non-null state, so rebuilding the same result sends its
     * event again.
     */
    fun build(
        state: Either<List<RoomOffer>, CommonError>?,
        bduiState: RoomsViewState.BduiState
    ): RoomsViewState? {
        val model = PlainText(roomsConfig.hotelTitle)
        return when (state) {
            // With no result yet, there is no state and no analytics event.
            null -> null
            is Either.Left -> {
                val value = state.value
                // An empty list still yields Content, just with no cards. Only the event differs:
                // it carries the geo id alone instead of the full params and rooms.
                if (value.isEmpty()) {
                    roomListAnalytics.sendLoadedEmptyRoomsEvent(
                        hotelGeoId = searchParamsHolder.searchParams.hotelGeoId
                    )
                } else {
                    roomListAnalytics.sendRoomsLoadedEvent(
                        searchParams = searchParamsHolder.searchParams,
                        rooms = value
                    )
                }
                // Cards keep the offer order. On this path isRefresh is always false and bduiState
                // is passed through untouched.
                val list = value.map(cardBuilder::build).toImmutableList()
                RoomsViewState.Content(
                    title = model,
                    rooms = list,
                    loading = false,
                    bduiState = bduiState
                )
            }

            is Either.Right -> {
                val value = state.value
                roomListAnalytics.sendRoomsLoadingErrorEvent(
                    searchParamsHolder.searchParams.hotelGeoId,
                    value
                )
                getErrorState(value)
            }
        }
    }

    /**
     * Both when expressions cover the two CommonError values and must stay exhaustive, so a new
     * error kind will not compile until it gets texts and an icon. For example, NO_INTERNET gives
     * the network error title, its short description and the wifi_slash icon.
     */
    private fun getErrorState(error: CommonError): RoomsViewState.Error {
        val (title, description) = when (error) {
            CommonError.NO_INTERNET -> {
                R.string.fdfn_network_error_title to R.string.fdfn_network_error_desc_short
            }

            CommonError.UNKNOWN -> {
                R.string.fdfn_unknown_error_title_short to R.string.fdfn_unknown_error_desc_short
            }
        }
        val icon = when (error) {
            CommonError.NO_INTERNET -> Icons.wifi_slash
            CommonError.UNKNOWN -> Icons.exclamation_mark_triangle
        }
        return RoomsViewState.Error(
            title = PlainText(roomsConfig.hotelTitle),
            header = TextResource(id = title),
            description = TextResource(id = description),
            icon = icon
        )
    }
}
