/*
 * Builds the rating UI model for transport offers and MTP offers. Both public overloads read the
 * offer's rating and share one conversion. The rating value goes through the value builder and the
 * reviews count goes through the formatter, and either one may be missing without affecting the
 * other.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedOfferRatingBuilderV2 @Inject constructor(
    private val offerRatingValueBuilder: FeedOfferRatingValueBuilderV2,
    private val offerReviewsFormatter: ReviewsCountFormatter
) {

    fun build(offer: TransportOffer<*, *, *, *>): UserRatingUiModel {
        return offer.rating.createUserRatingUiModel()
    }

    fun build(offer: MtpOffer): UserRatingUiModel {
        return offer.rating.createUserRatingUiModel()
    }

    /**
     * A null rating gives no rating value and Absent reviews. A rating with no value still keeps
     * its formatted reviews.
     */
    private fun FeedbackRating?.createUserRatingUiModel(): UserRatingUiModel {
        val rating = this?.value?.let { offerRatingValueBuilder.build(it) }
        return UserRatingUiModel(
            rating = rating,
            reviews = this?.formatReviewsCount() ?: UserRatingUiModel.Reviews.Absent(),
        )
    }

    /**
     * Returns null when the formatter returns nothing, and the caller then falls back to Absent.
     */
    private fun FeedbackRating.formatReviewsCount(): UserRatingUiModel.Reviews? {
        return offerReviewsFormatter.formatReviewsCount(this)
            ?.let(UserRatingUiModel.Reviews::Present)
    }
}
