/*
 * Models a travel review as a sealed family with one subclass per transport kind, each bound to
 * its matching Rating subtype. The base class delegates CommonReviewData to the holder passed in,
 * and each subclass adds its own fields.
 */
package ru.torbetra.feed.ratings.domain.models

import org.threeten.bp.LocalDateTime

sealed class Review<RATING : Rating>(commonReviewData: CommonReviewDataHolder<RATING>) :
    CommonReviewData<RATING>
by commonReviewData {

    /**
     * Subclasses override this, so their data-class equality, copy and toString include the shared
     * holder.
     */
    protected open val commonReviewData: CommonReviewDataHolder<RATING> = commonReviewData

    data class Train(val trainCarType: TrainCarType, override val commonReviewData: CommonReviewDataHolder<Rating.Train>) : Review<Rating.Train>(commonReviewData)

    data class Avia(
        val reviewDateTime: LocalDateTime,
        val departureCityName: String?,
        val arrivalCityName: String?,
        override val commonReviewData: CommonReviewDataHolder<Rating.Avia>
    ) : Review<Rating.Avia>(commonReviewData)

    data class Bus(
        val reviewDateTime: LocalDateTime,
        val departureCityName: String?,
        val arrivalCityName: String?,
        override val commonReviewData: CommonReviewDataHolder<Rating.Bus>
    ) : Review<Rating.Bus>(commonReviewData)
}
