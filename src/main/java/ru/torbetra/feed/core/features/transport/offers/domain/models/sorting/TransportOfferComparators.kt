/*
 * Builds comparators that order transport offers by price, transfers, duration, departure time or
 * recommendation priority. Each function returns a fresh Comparator for the offer type the caller
 * chooses, and the composite ones chain simpler ones with then, so later keys only break ties.
 * Departure time is always read from the source segment of the forward route, and price from the
 * value of the sellable variant's price.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import kotlin.comparisons.compareBy
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.then

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority

object TransportOfferComparators {

    /**
     * Стоимость варианта (sellableTransportOfferVariant)
     */
    fun <Offer : TransportOffer<*, *, *, *>> sellableVariantPrice(): Comparator<Offer> {
        // Reuses the shared price selector, so every price-based comparator reads the same field.
        val selector = sellableVariantPriceSelector<Offer>()
        return compareBy(selector)
    }

    fun <Offer : TransportOffer<*, *, *, *>> transfersCount(): Comparator<Offer> {
        // Fewer transfers sort first.
        return compareBy { offer -> offer.routes.sumOf { it.transfersCount } }
    }

    fun <Offer : TransportOffer<*, *, *, *>> morningOrEarlyDeparture(): Comparator<Offer> {
        val SECONDS_IN_DAY = 60 * 60 * 24
        // Maps each departure time to seconds: morning times are shifted a day back into negative
        // values and all other times a day forward. All morning departures therefore come before
        // all others, and each group keeps its time-of-day order. If 07:00 is in the morning range
        // and 01:00 is not, 07:00 gives 25200 - 86400 = -61200 and 01:00 gives 86400 + 3600 =
        // 90000, so 07:00 comes first.
        return Comparator { offer1, offer2 ->
            val time1 = offer1.routes.forward.sourceSegment.departureDateTime.toLocalTime().let {
                if (it in TransportOfferRouteTimeHours.MORNING.timeRange) {
                    it.toSecondOfDay() - SECONDS_IN_DAY // До 0:00
                } else {
                    SECONDS_IN_DAY + it.toSecondOfDay() // После 0:00
                }
            }

            // Same mapping for the second offer; both branches must stay identical or the ordering
            // becomes inconsistent.
            val time2 = offer2.routes.forward.sourceSegment.departureDateTime.toLocalTime().let {
                if (it in TransportOfferRouteTimeHours.MORNING.timeRange) {
                    it.toSecondOfDay() - SECONDS_IN_DAY // До 0:00
                } else {
                    SECONDS_IN_DAY + it.toSecondOfDay() // После 0:00
                }
            }

            time1.compareTo(time2)
        }
    }

    /**
     * Стоимость варианта (sellableTransportOfferVariant), при равной стоимости — время отправления
     */
    fun <Offer : TransportOffer<*, *, *, *>> sellableVariantPriceThenByDepartureTime(): Comparator<Offer> =
        compareBy(
            sellableVariantPriceSelector(),
            departureDateTimeSelector<Offer>()
        )

    /**
     * Длительность маршрута для всех маршрутов
     */
    fun <Offer : TransportOffer<*, *, *, *>> totalRoutesDuration(): Comparator<Offer> =
        compareBy { it.routes.totalDuration }

    /**
     * Длительность маршрута для всех маршрутов, при равной длительности — время отправления
     */
    fun <Offer : TransportOffer<*, *, *, *>> totalRoutesDurationThenDepartureTime(): Comparator<Offer> =
        totalRoutesDuration<Offer>().then(departureTimeAsc())

    /**
     * Дата отправления по возрастанию
     */
    fun <Offer : TransportOffer<*, *, *, *>> departureTimeAsc(): Comparator<Offer> =
        compareBy { it.routes.forward.sourceSegment.departureDateTime }

    /**
     * Дата отправления по убыванию
     */
    fun <Offer : TransportOffer<*, *, *, *>> departureTimeDesc(): Comparator<Offer> =
        compareByDescending { it.routes.forward.sourceSegment.departureDateTime }

    /**
     * 1. [TransportOfferRecommendation]
     * 2. [sellableVariantPrice]
     * 3. [departureTimeAsc]
     */
    fun <Offer : TransportOffer<*, *, *, *>, Recommendation : TransportOfferRecommendation> recommendationThenByPriceAndDepartureTime(
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>,
    ): Comparator<Offer> {
        // Descending priority puts higher priorities first. Offers missing from the map yield
        // null, which compares below any value, so they land after the recommended offers.
        return compareByDescending<Offer> {
            recommendations[it.id]?.priority
        }
            .then(sellableVariantPrice())
            .then(departureTimeAsc())
    }

    //region Private
    private fun <Offer : TransportOffer<*, *, *, *>> sellableVariantPriceSelector(): (Offer) -> Double {
        // Compares only the numeric value of the sellable variant's price.
        return { offer: Offer -> offer.cheapestSellableVariant?.price?.amount ?: Double.MAX_VALUE }
    }

    private fun <Offer : TransportOffer<*, *, *, *>> departureDateTimeSelector(): (Offer) -> ZonedDateTime {
        return { offer: Offer -> offer.routes.forward.sourceSegment.departureDateTime }
    }
    //endregion
}
