/*
 * Reports the outcomes of loading a hotel's room list: rooms loaded, loading failed, or no rooms
 * free. Each public method passes its arguments unchanged to the same-named
 * RoomListWidgetUserWayAnalytics method inside a sendOnBackground block from
 * BackgroundAnalyticsSender. The injected scope fills that interface's analyticsCoroutineScope
 * property.
 */
package ru.torbetra.feed.details.hotels.analytics.room_list

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.room_list.userway.RoomListWidgetUserWayAnalytics
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.solution.foundation.analytics.common.AnalyticsCoroutineScope
import ru.torbetra.feed.solution.foundation.analytics.common.BackgroundAnalyticsSender
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

/**
 * Аналитика по списку номеров отеля
 */
class RoomListWidgetAnalytics @Inject constructor(
    override val analyticsCoroutineScope: AnalyticsCoroutineScope,
    private val userWay: RoomListWidgetUserWayAnalytics
) : BackgroundAnalyticsSender {

    /**
     * Загружен список номеров отеля
     */
    fun sendRoomsLoadedEvent(searchParams: HotelDetailsSearchParams, rooms: List<RoomOffer>) {
        // The call is handed over as a block rather than run directly, so sendOnBackground decides
        // where it runs.
        sendOnBackground {
            userWay.sendRoomsLoadedEvent(searchParams, rooms)
        }
    }

    /**
     * Произошла ошибка при загрузке номеров отеля
     */
    fun sendRoomsLoadingErrorEvent(hotelGeoId: HotelGeoId, error: CommonError) {
        // Only the hotel geo id identifies the hotel here, unlike the loaded event, which receives
        // the full search parameters.
        sendOnBackground {
            userWay.sendRoomsLoadingErrorEvent(hotelGeoId, error)
        }
    }

    /**
     * Нет свободных номеров в отеле
     */
    fun sendLoadedEmptyRoomsEvent(hotelGeoId: HotelGeoId) {
        sendOnBackground {
            userWay.sendLoadedEmptyRoomsEvent(hotelGeoId)
        }
    }
}
