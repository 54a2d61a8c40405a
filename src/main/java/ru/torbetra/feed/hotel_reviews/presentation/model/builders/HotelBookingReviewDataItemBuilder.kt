/*
 * Maps one domain review to the list's data item by combining the review's raw fields with a
 * formatted date, rating and content state. Formatting is handed to the injected formatters, and
 * the content view state builder is called once per review. The list position passed in is stored
 * on the item.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReview
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelBookingReviewDateFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelRatingColorFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewContentData
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.solution.foundation.presentation.model.OfferRatingFormattingResult
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.OfferRatingValueFormatter
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelBookingReviewDataItemBuilder @Inject constructor(
    private val contentViewStateBuilder: HotelBookingReviewContentViewStateBuilder,
    private val dateFormatter: HotelBookingReviewDateFormatter,
    private val ratingValueFormatter: OfferRatingValueFormatter,
    private val hotelRatingColorFormatter: HotelRatingColorFormatter,
) {

    /**
     * The position is passed through unchanged; the items builder supplies the review's index in
     * the current reviews list, starting at 0.
     */
    fun build(position: Int, review: HotelBookingReview): HotelBookingReviewItem {
        return HotelBookingReviewItem.Data(
            reviewId = review.id,
            reviewerName = review.reviewerName,
            reviewDate = dateFormatter.format(review.reviewDate),
            ratingData = OfferRatingFormattingResult(
                text = ratingValueFormatter.format(review.ratingValue),
                textColor = ColorResource(R.color.tutu_icecream),
                backgroundColor = hotelRatingColorFormatter.format(review.ratingBackgroundColor),
            ),
            reviewSource = review.reviewSource,
            contentData = HotelBookingReviewContentData(
                title = review.content.title,
                positive = review.content.positive,
                negative = review.content.negative,
                neutral = review.content.neutral,
                viewState = contentViewStateBuilder.build(review.content),
            ),
            rating = review.ratingValue,
            position = position,
        )
    }
}
