/*
 * Defines the results the full room list widget hands to its host. Some are navigation: changing
 * hotel, opening a gallery, amenities or checkout. Others are dialogs for taxes, booking parameter
 * info, an outdated date, or a refresh after an error. Single-value results are inline value
 * classes, and OpenGallery pairs the starting image index with the image URL list.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list

import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface FullRoomListWidgetOutput {

    object ChangeHotel : FullRoomListWidgetOutput

    object ShowOutdatedDateError : FullRoomListWidgetOutput

    @JvmInline
    value class ShowAdditionalTaxesInfo(val taxes: NonEmptyList<ReservationOffer.Tax>) :
        FullRoomListWidgetOutput {
        val value: NonEmptyList<ReservationOffer.Tax> get() = taxes
    }

    @JvmInline
    value class ShowBookingParamInfo(val info: BookingParam.Info) : FullRoomListWidgetOutput {
        val value: BookingParam.Info get() = info
    }

    @JvmInline
    value class OpenRoomAmenities(val roomOffer: RoomOffer) : FullRoomListWidgetOutput {
        val value: RoomOffer get() = roomOffer
    }

    @JvmInline
    value class RefreshRoomList(val commonError: CommonError) : FullRoomListWidgetOutput {
        val value: CommonError get() = commonError
    }

    class OpenGallery(val initialImage: Int, val images: List<String>) :
        FullRoomListWidgetOutput

    @JvmInline
    value class OnCheckout(val offerPackHash: String) : FullRoomListWidgetOutput {
        val value: String get() = offerPackHash
    }
}
