/*
 * Models one bookable offer for a room: its price, counts, extra taxes, booking parameters and
 * filter values. It implements FilterSubject by looking up its own filterParams map by FilterId.
 * It and its nested types implement Serializable so the whole object graph can go through Java
 * serialization.
 */
package ru.torbetra.feed.details.hotels.domain.room.models

import java.io.Serializable
import ru.torbetra.feed.details.hotels.domain.filter.FilterId
import ru.torbetra.feed.details.hotels.domain.filter.FilterParam
import ru.torbetra.feed.details.hotels.domain.filter.FilterSubject
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class ReservationOffer(
    val id: ReservationOfferId,
    val price: Price.Present,
    val discountInfo: ReservationOfferDiscountInfo?,
    val nightsCount: Int,
    val guestsCount: Int,
    val notIncludedTaxes: NotIncludedTaxes?,
    val offerPackHash: String,
    val bookingParams: List<BookingParam>,
    val filterParams: Map<FilterId, FilterParam>
) : Serializable, FilterSubject {

    /**
     * Yields null when the offer has no entry for this filter id.
     */
    override fun getFilterParam(filterId: FilterId): FilterParam? {
        return filterParams[filterId]
    }

    /**
     * Taxes not included in the price. The NonEmptyList means this object always carries at least
     * one tax.
     */
    data class NotIncludedTaxes(
        val totalPrice: Price.Present,
        val taxes: NonEmptyList<Tax>
    ) : Serializable

    data class Tax(
        val id: String,
        val price: Price.Present,
        val name: String
    ) : Serializable
}
