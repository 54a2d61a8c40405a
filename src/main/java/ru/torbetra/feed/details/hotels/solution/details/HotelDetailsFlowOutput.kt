/*
 * Defines the closed set of results that hotel details screens hand to whoever hosts them: booking
 * a room offer, showing promos, opening a URL or favourites, asking for login, changing dates or
 * guests, switching hotel, creating a story, or closing. Because the interface is sealed, a `when`
 * over it can be exhaustive and must be updated whenever a case is added. Each case carries only
 * the identifiers the receiver needs to act.
 */
package ru.torbetra.feed.details.hotels.solution.details

import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.models.SearchId

sealed interface HotelDetailsFlowOutput {

    /**
     * Only this case is a data class, so it alone gets structural equals, hashCode and copy; the
     * plain classes below compare by identity.
     */
    data class CreateStory(
        val hotelGeoId: HotelGeoId,
        val sourcePage: String
    ) : HotelDetailsFlowOutput

    class OpenHotelRoomOfferBooking(
        val offerPackHash: String,
        val searchId: SearchId,
    ) : HotelDetailsFlowOutput {
        override fun toString(): String =
            "OpenHotelRoomOfferBooking(offerPackHash='$offerPackHash', searchId='$searchId')"
    }

    class OpenPromoInfo(
        val title: String?,
        val body: String,
        val btnTitle: String,
        val imageUrl: String?,
        val promoId: String,
        val startPageId: String,
    ) : HotelDetailsFlowOutput {
        override fun toString(): String =
            "OpenPromoInfo(title=$title, body='$body', btnTitle='$btnTitle', imageUrl=$imageUrl, " +
                "promoId='$promoId', startPageId='$startPageId')"
    }

    class ChangeSearchOption(
        val searchOptions: SearchInHotelRequestParams.SearchOptions,
        val optionToChange: Option,
        val geoId: HotelGeoId
    ) : HotelDetailsFlowOutput {
        enum class Option {
            CHECK_IN_DATE,
            CHECK_OUT_DATE,
            CHECK_IN_OUT_DATE,
            GUESTS
        }

        /**
         * geoId is left out of this string, so two outputs that differ only in geoId print the
         * same.
         */
        override fun toString(): String =
            "ChangeSearchOption(searchOptions=$searchOptions, optionToChange=$optionToChange)"
    }

    /**
     * Value classes skip a wrapper object when used as their own type, but are boxed when passed
     * as HotelDetailsFlowOutput.
     */
    @JvmInline
    value class OpenPromos(
        val sourceScreen: HotelDetailsSourceScreen,
    ) : HotelDetailsFlowOutput

    @JvmInline
    value class PromosShown(
        val sourceScreen: HotelDetailsSourceScreen,
    ) : HotelDetailsFlowOutput

    @JvmInline
    value class LoginRequest(
        val sourcePage: String
    ) : HotelDetailsFlowOutput {
        override fun toString(): String = "LoginRequest(sourcePage='$sourcePage')"
    }

    object Close : HotelDetailsFlowOutput
    object OpenFavourites : HotelDetailsFlowOutput
    object ChangeHotel : HotelDetailsFlowOutput
    @JvmInline
    value class OpenUrl(val url: String) : HotelDetailsFlowOutput {
        val value: String get() = url
        override fun toString(): String = "OpenUrl(url='$url')"
    }
}
