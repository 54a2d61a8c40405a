/*
 * Turns one page of hotel reviews into HotelBookingReviewsData: reviews with parsed dates, colors
 * and assembled text, topic filters with their checked state, and a flag telling whether more
 * pages remain. The caller passes the offset the page was requested at, used only to compute that
 * flag.
 */
package ru.torbetra.feed.hotel_reviews.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelReviewsResponse
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReview
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.solution.foundation.domain.models.RatingValue
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

private const val REVIEW_TITLE_SEPARATOR = " · "

interface HotelReviewsResponseMapper {

    fun map(response: HotelReviewsResponse, offset: Int): HotelBookingReviewsData
}

class HotelReviewsResponseMapperImpl @Inject constructor(
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val hotelRatingColorMapper: HotelRatingColorMapper,
) : HotelReviewsResponseMapper {

    override fun map(response: HotelReviewsResponse, offset: Int): HotelBookingReviewsData {
        val reviewsTotal = response.totalCount

        // A review whose summary rating cannot become a RatingValue is dropped, so this list may
        // be shorter than response.reviews.
        val reviews = response.reviews.mapNotNull { review ->
            val rating = RatingValue.createOrNull(review.summaryRating) ?: return@mapNotNull null

            HotelBookingReview(
                id = review.id,
                reviewerName = review.author.name,
                reviewDate = zonedDateTimeParser.parse(review.dateTime),
                reviewSource = review.source.name,
                ratingValue = rating,
                ratingBackgroundColor = hotelRatingColorMapper.map(review.summaryRatingColor) ?: HotelRatingValue.Color.VERY_HIGH,
                content = review.mapContent(),
            )
        }

        val topics = response.topics.map { topic ->
            HotelReviewTopic(
                id = topic.id,
                name = topic.name,
                filter = topic.id,
                isChecked = topic.filterParams.isChecked,
            )
        }

        // Uses the unfiltered page size, so dropped reviews still advance paging: offset 20 with
        // 10 reviews and total 35 gives 30 < 35, true; offset 30 with 5 gives 35 < 35, false.
        val hasMore = offset + response.reviews.size < response.totalCount

        return HotelBookingReviewsData(
            reviewsCount = reviewsTotal,
            reviews = reviews,
            topicFilters = topics,
            hasMore = hasMore,
        )
    }

    private fun HotelReviewsResponse.Review.mapContent(): HotelBookingReview.Content {
        // Parts are added in the order trip kind, lineup, room, and missing ones are skipped, e.g.
        // "Couple", ["2 adults"], "Standard" joins to "Couple · 2 adults · Standard"; with none
        // present the title is an empty string.
        val titleParts = buildList {
            trip?.kind?.text?.let { add(it) }
            trip?.lineup?.map { it.text }?.let { addAll(it) }
            roomName?.text?.let { add(it) }
        }

        return HotelBookingReview.Content(
            title = titleParts.joinToString(REVIEW_TITLE_SEPARATOR),
            positive = texts.firstOrNull { it.type == "pros" }?.text?.takeIf { it.isNotEmpty() },
            negative = texts.firstOrNull { it.type == "cons" }?.text?.takeIf { it.isNotEmpty() },
            neutral = texts.firstOrNull { it.type == "undefined" }?.text?.takeIf { it.isNotEmpty() },
        )
    }
}
