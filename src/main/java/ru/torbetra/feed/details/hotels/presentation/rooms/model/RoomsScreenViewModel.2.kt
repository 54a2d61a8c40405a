/*
 * Translates each room-list widget output into the matching rooms-screen output, passing its
 * payload through unchanged. Refresh and outdated-date-error outputs have no screen counterpart,
 * so they return null.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms.model

import ru.torbetra.feed.details.hotels.presentation.room_list.FullRoomListWidgetOutput
import ru.torbetra.feed.details.hotels.presentation.rooms.RoomsScreenOutput

/** Конвертирует [FullRoomListWidgetOutput] в [RoomsScreenOutput]. */
internal fun FullRoomListWidgetOutput.toScreenOutputOrNull(): RoomsScreenOutput? = when (this) {
    // ChangeHotel carries no data, so the singleton maps straight to its screen twin. The two
    // branches below are the only ones that yield null.
    FullRoomListWidgetOutput.ChangeHotel -> RoomsScreenOutput.ChangeHotel

    is FullRoomListWidgetOutput.RefreshRoomList,
    is FullRoomListWidgetOutput.ShowOutdatedDateError -> null

    is FullRoomListWidgetOutput.OnCheckout -> RoomsScreenOutput.OnCheckout(value)

    is FullRoomListWidgetOutput.OpenRoomAmenities -> {
        RoomsScreenOutput.OpenRoomAmenities(value)
    }

    is FullRoomListWidgetOutput.OpenGallery -> {
        // The gallery payload is renamed here: the widget's images become roomsData.
        RoomsScreenOutput.OpenGallery(
            initialImage = initialImage,
            roomsData = images,
        )
    }

    is FullRoomListWidgetOutput.ShowBookingParamInfo -> {
        RoomsScreenOutput.ShowBookingParamInfo(value)
    }

    is FullRoomListWidgetOutput.ShowAdditionalTaxesInfo -> {
        RoomsScreenOutput.ShowAdditionalTaxesInfo(value)
    }
}
