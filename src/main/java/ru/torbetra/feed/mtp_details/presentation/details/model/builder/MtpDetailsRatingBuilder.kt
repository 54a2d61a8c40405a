/*
 * Turns an offer's optional feedback rating into a rating UI model made of a formatted value title
 * and a reviews count, or into null when there is nothing to show.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentOffer
import ru.torbetra.feed.ratings.presentation.model.formatters.ReviewsCountFormatter
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.presentation.model.UserRatingUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.builder.FeedOfferRatingValueBuilderV2
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpDetailsRatingBuilder @Inject constructor(
    private val offerRatingValueBuilder: FeedOfferRatingValueBuilderV2,
    private val offerReviewsFormatter: ReviewsCountFormatter,
) {

    fun build(offer: MtpSegmentOffer<*, *, *>): UserRatingUiModel? {
        val ratingTitle = offer.rating?.let { rating ->
            offerRatingValueBuilder.build(rating.value)
        }

        val ratingReviews = offer.rating?.let(::formatReviewsCount)

        // Both parts come from the same rating, so a missing rating gives null overall. When a
        // rating is present, the model is still built even if one of its two parts is null.
        return if (ratingTitle != null || ratingReviews != null) {
            UserRatingUiModel(ratingTitle, ratingReviews)
        } else {
            null
        }
    }

    /**
     * The reviews formatter may return null, and then the reviews part is null instead of Present.
     */
    private fun formatReviewsCount(rating: FeedbackRating): UserRatingUiModel.Reviews? {
        val reviewsTitle = offerReviewsFormatter.formatReviewsCount(rating)

        return reviewsTitle?.let(UserRatingUiModel.Reviews::Present)
    }
}
