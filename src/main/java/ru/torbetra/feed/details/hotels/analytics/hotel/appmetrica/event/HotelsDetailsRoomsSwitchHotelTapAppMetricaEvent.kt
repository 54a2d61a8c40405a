/*
 * Event with no parameters, recorded when switch-hotel is tapped in the rooms section.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent

internal object HotelsDetailsRoomsSwitchHotelTapAppMetricaEvent :
    AbsAppMetricaEvent(name = "HotelsDetails.Rooms.SwitchHotel.Tap")
