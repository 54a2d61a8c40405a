/*
 * Describes the JSON shape of a hotel's detailed rating, which Gson fills by matching each
 * SerializedName key. The payload sits under a top-level data object holding an overall score,
 * per-aspect ratings and review counts per partner.
 */
package ru.torbetra.feed.hotel_reviews.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only a wrapper: callers reach every field through data.
 */
data class HotelDetailedRatingResponse(
    @SerializedName("data") val data: Data,
) {
    data class Data(
        @SerializedName("geoId") val geoId: String,
        @SerializedName("summaryRating") val summaryRating: Double,
        @SerializedName("summaryRatingText") val summaryRatingText: String,
        @SerializedName("summaryRatingColor") val summaryRatingColor: String?,
        @SerializedName("reviewsCount") val reviewsCount: Long,
        @SerializedName("ratings") val ratings: List<Rating>,
        @SerializedName("source") val source: String,
        @SerializedName("availableReviewsFromPartners") val availableReviewsFromPartners: List<AvailableReviewsFromPartner>
    ) {
        /**
         * partnerName, rating and color are nullable and may be absent for a partner, while
         * partner and totalCount are declared non-null.
         */
        data class AvailableReviewsFromPartner(
            @SerializedName("partner") val partner: String,
            @SerializedName("totalCount") val totalCount: Long,
            @SerializedName("partnerName") val partnerName: String?,
            @SerializedName("rating") val rating: Double?,
            @SerializedName("ratingColor") val color: String?,
        )

        data class Rating(
            @SerializedName("title") val title: String,
            @SerializedName("rating") val rating: Double,
            @SerializedName("ratingColor") val color: String?,
        )
    }
}
