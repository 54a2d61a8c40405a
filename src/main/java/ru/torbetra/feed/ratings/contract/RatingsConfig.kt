/*
 * Describes the carriers whose ratings the screen shows, with one subclass per transport, and is
 * Serializable so it can be passed whole. The per-transport info classes delegate every
 * CommonCarrierInfo member to the object they wrap.
 */
package ru.torbetra.feed.ratings.contract

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating

sealed class RatingsConfig(
    open val carriersInfo: Set<CommonCarrierInfo>
) : Serializable {

    /**
     * Each carrier counts equally, not weighted by reviews: ratings 4.0 and 5.0 with 10 and 30
     * reviews give value 4.5 and reviewsCount 40. An empty set makes average() return NaN.
     */
    fun getAverageCarriersRating(): FeedbackRating? {
        return FeedbackRating.createOrNull(
            value = carriersInfo.map { it.rating.value.value }.average(),
            reviewsCount = carriersInfo.sumOf { it.rating.reviewsCount }
        )
    }

    data class Avia(
        override val carriersInfo: Set<CarrierInfo>,
        val departureId: Int,
        val arrivalId: Int,
    ) : RatingsConfig(carriersInfo) {

        data class CarrierInfo(
            private val info: CommonCarrierInfo
        ) : Serializable, CommonCarrierInfo by info

    }

    data class Bus(override val carriersInfo: Set<CarrierInfo>) : RatingsConfig(carriersInfo) {

        data class CarrierInfo(
            private val info: CommonCarrierInfo
        ) : Serializable, CommonCarrierInfo by info

    }

    data class Train(
        private val trainsInfo: Set<TrainInfo>,
    ) : RatingsConfig(trainsInfo) {

        data class TrainInfo(
            private val info: CommonCarrierInfo
        ) : Serializable, CommonCarrierInfo by info

    }

}
