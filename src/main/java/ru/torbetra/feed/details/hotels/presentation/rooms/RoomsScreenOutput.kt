/*
 * Lists every event the rooms screen reports to its caller, as a sealed hierarchy so that a when
 * over it must cover each case. Events with data are value classes around a single payload, while
 * events without data are singletons.
 */
package ru.torbetra.feed.details.hotels.presentation.rooms

import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOffer
import ru.torbetra.feed.details.hotels.presentation.search_form.SearchFormWidgetOutput
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface RoomsScreenOutput {

    @JvmInline
    value class SearchForm(val output: SearchFormWidgetOutput) : RoomsScreenOutput {
        val value: SearchFormWidgetOutput get() = output
    }

    object PromosShown : RoomsScreenOutput

    object Back : RoomsScreenOutput

    object ChangeHotel : RoomsScreenOutput

    object OpenPromos : RoomsScreenOutput

    /**
     * NonEmptyList ensures that the taxes info is never requested with an empty list of taxes.
     */
    @JvmInline
    value class ShowAdditionalTaxesInfo(val taxes: NonEmptyList<ReservationOffer.Tax>) : RoomsScreenOutput {
        val value: NonEmptyList<ReservationOffer.Tax> get() = taxes
    }

    @JvmInline
    value class OpenRoomAmenities(val roomOffer: RoomOffer) : RoomsScreenOutput {
        val value: RoomOffer get() = roomOffer
    }

    @JvmInline
    value class OnCheckout(val offerPackHash: String) : RoomsScreenOutput {
        val value: String get() = offerPackHash
    }

    /**
     * This is a plain class because it carries two properties, which an inline value class cannot
     * hold.
     */
    class OpenGallery(val initialImage: Int, val images: List<String>) : RoomsScreenOutput

    @JvmInline
    value class ShowBookingParamInfo(val info: BookingParam.Info) : RoomsScreenOutput {
        val value: BookingParam.Info get() = info
    }
}
