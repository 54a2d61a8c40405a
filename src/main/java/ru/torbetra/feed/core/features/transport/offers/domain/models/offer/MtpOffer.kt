/*
 * Models one journey built from an ordered, non-empty list of segment offers. Endpoints, duration,
 * price, seats, rating and transfer gaps are derived lazily from the first, last or neighbouring
 * segments. Purchase progress lives in each segment's hasBought flag. buySegmentOffer returns a
 * new copy rather than changing this one, so every lazy value is computed afresh on the copy.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.map
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * Set of segment offers that together form a full path from departure to arrival.
 */
data class MtpOffer(
    val id: String,
    val transfers: NonEmptyList<MtpTransfer>?,
    val offers: NonEmptyList<MtpSegmentOffer<*, *, *>>,
    val warnings: List<Warning>
) {

    val rating by lazy {
        // Takes a plain average of the segments that have a rating and sums their review counts.
        // For example, 4.0 with 10 reviews and 5.0 with 30 reviews give 4.5 with 40 reviews.
        offers.mapNotNull { it.rating }
            .let {
                FeedbackRating.createOrNull(
                    value = it.map { it.value.value }.average(),
                    reviewsCount = it.sumOf { it.reviewsCount }
                )
            }
    }

    val totalDuration by lazy { Duration.between(departureDateTime, arrivalDateTime) }

    /**
     * Three segments give two transfers.
     */
    val betweenOffersTransfersCount: Int = offers.size - 1

    val transfersInfo by lazy { MtpTransferInfo.fromMtpOffer(this) }

    val transferInfos: NonEmptyList<TransferInfo>? by lazy {
        // Pairs neighbouring segments. A single segment yields null, and so does any segment
        // without an arrival time.
        offers
            .zipWithNext { start, end ->
                TransferInfo(
                    value = Duration.between(
                        start.route.destinationSegment.arrivalDateTime ?: return@lazy null,
                        end.route.sourceSegment.departureDateTime
                    ),
                    transferPoint = start.route.destinationSegment.arrivalPoint,
                    sourceArrivalDateTime = start.route.destinationSegment.arrivalDateTime
                        ?: return@lazy null,
                    destinationDepartureDateTime = end.route.sourceSegment.departureDateTime
                )
            }
            .toNonEmptyListOrNull()
    }

    val departureDateTime by lazy {
        offers.first().route.sourceSegment.departureDateTime
    }

    val departurePoint by lazy {
        offers.first().route.sourceSegment.departurePoint
    }

    val arrivalDateTime by lazy {
        offers.last().route.destinationSegment.arrivalDateTime
    }

    val arrivalPoint by lazy {
        offers.last().route.destinationSegment.arrivalPoint
    }

    val totalPrice by lazy {
        // Adds up the cheapest sellable variant of each segment. The currency is taken from the
        // first segment only.
        val cheapestVariants = offers.map { it.cheapestSellableVariant }

        Price.Present.Exact(
            amount = cheapestVariants.sumOf { it.price.amount },
            currency = cheapestVariants.first().price.currency
        )
    }

    /**
     * The route needs a seat on every leg, so the leg with the fewest seats sets the total.
     */
    val totalSeatsCount: Int by lazy { offers.minOf { it.seatsCount } }

    val hasNightTransfer: Boolean by lazy {
        transfersInfo?.any { it.isAtNight } ?: false
    }

    /**
     * Throws NoSuchElementException when no segment has this id.
     */
    fun offerWithId(id: String): SellableTransportOffer<*, *, *, *> {
        return offers.first { it.id == id }.origin
    }

    fun offerIndex(id: String): Int {
        // Returns -1 when no segment has this id.
        return offers.indexOfFirst { it.id == id }
    }

    /**
     * True when exactly one segment is still unbought.
     */
    fun isBuyLastSegmentOffer() = offers.filter { it.hasBought.not() }.count() == 1

    fun checkOnlyOneSegmentOfferHasBought(): Boolean {
        val numberOfPurchased = offers.filter { it.hasBought }.count()
        return numberOfPurchased == 1
    }

    val indexOfNotBuySegmentOffer: Int
        get() = offers.indexOfFirst { it.hasBought.not() }

    fun buySegmentOffer(segmentOfferId: String): MtpOffer {
        // An unknown id leaves every segment as it was.
        val buyOffers = offers.map { oldSegment ->
            if (oldSegment.id == segmentOfferId)
                oldSegment.changeBoughtStatus(true)
            else
                oldSegment
        }

        return copy(offers = buyOffers)
    }
}
