/*
 * Converts a detailed hotel rating response into the domain HotelDetailedRating, and returns null
 * only when the geo id cannot be created. The summary, each criterion and each partner rating get
 * their color from HotelRatingColorMapper and pair it with the numeric rating through
 * HotelRatingValue.createOrNull. Criteria and partner entries whose value cannot be built are
 * dropped one by one instead of failing the whole result. The partner list is read twice: once for
 * source names and once for per-partner ratings.
 */
package ru.torbetra.feed.hotel_reviews.data.mappers

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelDetailedRatingResponse
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelProviderRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelRatingValue
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.getNonEmptyOrNull

class HotelDetailedRatingResponseMapperImpl @Inject constructor(
    private val hotelRatingColorMapper: HotelRatingColorMapper,
) : HotelDetailedRatingResponseMapper {

    override fun map(response: HotelDetailedRatingResponse): HotelDetailedRating? {
        val data = response.data
        val geoId = GeoPointId.createOrNull(data.geoId) ?: return null
        // Summary values may come out null without voiding the result, unlike the geo id above.
        val summaryRatingAttention = FeedbackRating.createOrNull(data.summaryRating, data.reviewsCount.toInt())
        val summaryRating = HotelRatingValue.createOrNull(data.summaryRating, hotelRatingColorMapper.map(data.summaryRatingColor))
        val summaryText = data.summaryRatingText
        val rateSource = data.source
        // Criteria whose value cannot be built are skipped, so this list may be shorter than
        // data.ratings.
        val ratingsCriteria = data.ratings.mapNotNull { it.mapRatingCriteria() }
        // Names are trimmed and deduplicated, e.g. "Ostrovok " with count 3 and "Ostrovok" with
        // count 5 give one entry, while a partner with totalCount 0 or a blank name is left out.
        val reviewsSources = data.availableReviewsFromPartners.mapReviewsSources()
        val partnersReviews = data.availableReviewsFromPartners.mapProvidersRatings()
        // Arguments are positional, so their order must follow the constructor (summaryText comes
        // before summaryRating here).
        return HotelDetailedRating(
            geoId,
            summaryRatingAttention,
            summaryText,
            summaryRating,
            ratingsCriteria,
            rateSource,
            reviewsSources,
            partnersReviews,
        )
    }

    /**
     * The title passes through unchecked; only a missing value drops the criterion.
     */
    private fun HotelDetailedRatingResponse.Data.Rating.mapRatingCriteria(): HotelDetailedRating.Criteria? {
        val value = HotelRatingValue.createOrNull(rating, hotelRatingColorMapper.map(color)) ?: return null

        return HotelDetailedRating.Criteria(name = title, ratingValue = value)
    }

    private fun List<HotelDetailedRatingResponse.Data.AvailableReviewsFromPartner>.mapReviewsSources(): Set<String> =
        this.asSequence()
            .filter { it.totalCount > 0 && it.partner.isNotBlank() }
            .map { it.partner.trim() }
            .toSet()

    // Partners without a non-empty name or a valid rating are skipped
    private fun List<HotelDetailedRatingResponse.Data.AvailableReviewsFromPartner>.mapProvidersRatings(): List<HotelProviderRating> =
        this.mapNotNull {
            val partnerName = it.partnerName?.getNonEmptyOrNull() ?: return@mapNotNull null
            val ratingValue = HotelRatingValue.createOrNull(it.rating, hotelRatingColorMapper.map(it.color)) ?: return@mapNotNull null
            // totalCount is converted with toInt() for the domain count.
            return@mapNotNull HotelProviderRating(
                name = partnerName.value,
                rating = ratingValue,
                reviews = it.totalCount.toInt(),
            )
        }
}
