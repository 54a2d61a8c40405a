/*
 * Serializable screen arguments: the partner page URL to load, the hotel id, and the supplying
 * partner.
 */
package ru.torbetra.feed.details.hotels.presentation.partner

import java.io.Serializable

import ru.torbetra.feed.details.hotels.domain.model.HotelId

class HotelPartnerDetailsScreenConfig(
    val detailsUrl: String,
    val hotelId: HotelId,
    val partner: Partner,
) : Serializable {

    enum class Partner {
        SUTOCHNO
    }
}
