/*
 * Models train offer variants as a sealed family split into sellable ones with exact prices and
 * unsellable ones with absent or approximate prices. A single-train variant groups seats by type
 * and takes its id, price and offer hash from its cheapest seat group. A multi-train variant
 * carries precomputed values instead. An unsellable variant counts as a hope only when its
 * closed-sales status maps to a hope reason, and asHope turns it into a SingleTrainHope with the
 * same fields.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import java.io.Serializable

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.price.AbsentOrApproximatePrice
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList

sealed interface TrainOfferVariant<out P : Price> : TransportOfferVariant<P>, Serializable {

    data class SingleTrain(
        val carType: Voyage.TrainTrip.Car.CarType,
        val seatGroupInfos: NonEmptyList<SeatGroupInfo>,
    ) : TrainOfferVariant<Price.Present.Exact>, SellableTrainOfferVariant {

        /**
         * Computed once on first access without synchronization. When several groups share the
         * lowest price, minBy keeps the first of them.
         */
        private val cheapestSeatGroup: SeatGroupInfo by lazy(LazyThreadSafetyMode.NONE) { seatGroupInfos.minBy { it.price.amount } }

        /**
         * Taken from the first seat group, not the cheapest one, so it can differ from the group
         * that supplies id and price.
         */
        override val segmentId: String?
            get() = seatGroupInfos.first().segmentId
        override val id: String
            get() = cheapestSeatGroup.variantId
        override val price: Price.Present.Exact
            get() = cheapestSeatGroup.price
        val offerHash: String
            get() = cheapestSeatGroup.offerHash
        /**
         * True if at least one seat group is gender-specific.
         */
        override val hasGenderCoupe: Boolean by lazy { seatGroupInfos.any { it.isGender } }
        /**
         * Merges every group's services, and toSet drops duplicates offered by several seat types.
         */
        override val uniqueServices: Set<SegmentConditions.Train.Service> by lazy { seatGroupInfos.flatMap { it.services }.toSet() }
        /**
         * Sums seats across all groups, for example groups of 4 and 10 seats give 14.
         */
        val totalSeatsCount: Int by lazy { seatGroupInfos.sumOf { it.seatsCount } }

        /**
         * Keeps the original group order; an empty types collection yields an empty list.
         */
        fun getSeatTypeInfos(types: Collection<Voyage.TrainTrip.Car.SeatType>): List<SeatGroupInfo> {
            return seatGroupInfos.filter { it.seatType in types }
        }

        data class SeatGroupInfo(
            val seatType: Voyage.TrainTrip.Car.SeatType,
            val variantId: String,
            val segmentId: String?,
            val offerHash: String,
            val price: Price.Present.Exact,
            val seatsCount: Int,
            val isGender: Boolean,
            val services: Set<SegmentConditions.Train.Service>,
        )
    }

    data class MultiTrain(
        override val id: String,
        override val price: Price.Present.Exact,
        override val uniqueServices: Set<SegmentConditions.Train.Service>,
        override val hasGenderCoupe: Boolean,
        val seatsCount: Int,
    ) : TrainOfferVariant<Price.Present.Exact>, SellableTrainOfferVariant {
        /**
         * Always null for this variant, unlike SingleTrain, which reads it from its first seat
         * group.
         */
        override val segmentId: String?
            get() = null
    }

    data class SingleTrainHope(
        override val id: String,
        override val trainNumber: String,
        val offerHash: String,
        val carType: Voyage.TrainTrip.Car.CarType,
        val priceEither: AbsentOrApproximatePrice,
        val salesClosedReason: TrainHopeVariantSalesClosedReason,
    ) : TrainOfferVariant<Price>, UnsellableTrainOfferVariant {
        override val price: Price
            get() = priceEither.price
        /**
         * Fixed true, and asHope returns the same instance.
         */
        override val isHope: Boolean = true
        override fun asHope() = this
    }

    data class SingleTrainUnsellable(
        override val id: String,
        override val trainNumber: String,
        val offerHash: String,
        val carType: Voyage.TrainTrip.Car.CarType,
        val priceEither: AbsentOrApproximatePrice,
        val salesClosed: TrainOfferVariantSaleStatus.Closed,
    ) : TrainOfferVariant<Price>, UnsellableTrainOfferVariant {

        override val price: Price
            get() = priceEither.price
        /**
         * True exactly when asHope would return a value: for sales not started or partially sold,
         * never for Forbidden.
         */
        override val isHope: Boolean
            get() = getHopeVariantSalesClosedReason() != null

        fun isPreorderAvailable(): Boolean {
            // A null notification makes this false rather than null.
            return salesClosed.notification?.isPreOrderAvailable == true
        }

        fun isNotificationAvailable(): Boolean {
            return salesClosed.notification != null
        }

        private fun getHopeVariantSalesClosedReason(): TrainHopeVariantSalesClosedReason? {
            // Exhaustive over the closed statuses; SalesNotStarted carries its opening date into
            // the hope reason.
            return when (salesClosed) {
                TrainOfferVariantSaleStatus.Closed.Forbidden -> null
                is TrainOfferVariantSaleStatus.Closed.SalesNotStarted -> {
                    TrainHopeVariantSalesClosedReason.SalesNotStarted(salesClosed.salesOpeningDate)
                }
                is TrainOfferVariantSaleStatus.Closed.PartiallySold -> TrainHopeVariantSalesClosedReason.PartiallySold
            }
        }

        override fun asHope(): SingleTrainHope? {
            // Returns null for Forbidden; otherwise copies the fields unchanged, so the price
            // stays absent or approximate.
            val hopeVariantReason = getHopeVariantSalesClosedReason() ?: return null
            return SingleTrainHope(
                id = id,
                trainNumber = trainNumber,
                offerHash = offerHash,
                carType = carType,
                priceEither = priceEither,
                salesClosedReason = hopeVariantReason,
            )
        }
    }
}
