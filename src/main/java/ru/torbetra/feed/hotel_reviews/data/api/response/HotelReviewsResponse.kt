/*
 * Describes the JSON of hotel reviews as Gson reads it: a list of reviews, a total count and the
 * topics offered for filtering. Snake-case keys are mapped to camelCase properties through
 * SerializedName, and several keys are renamed on the way. These are plain classes, not data
 * classes, so instances compare by identity and have no generated copy.
 */
package ru.torbetra.feed.hotel_reviews.data.api.response

import com.google.gson.annotations.SerializedName

class HotelReviewsResponse(
    @SerializedName(value = "reviews") val reviews: List<Review>,
    @SerializedName(value = "total_reviews") val totalCount: Long,
    @SerializedName(value = "topics") val topics: List<Topic>,
) {
    class Review(
        @SerializedName(value = "id") val id: String,
        @SerializedName(value = "rating") val summaryRating: Double,
        @SerializedName(value = "rating_color") val summaryRatingColor: String,
        @SerializedName(value = "texts") val texts: List<Text>,
        @SerializedName(value = "created_at") val dateTime: String,
        @SerializedName(value = "author") val author: User,
        @SerializedName(value = "room_name") val roomName: RoomName?,
        @SerializedName(value = "source") val source: Source,
        @SerializedName(value = "trip") val trip: Trip?,
    ) {
        class User(
            @SerializedName(value = "name") val name: String,
        )

        class Text(
            @SerializedName(value = "sentiment") val type: String,
            @SerializedName(value = "text") val text: String,
        ) {
            object Type {
                const val CONS = "cons"
                const val PROS = "pros"
                const val UNDEFINED = "undefined"
            }
        }

        class RoomName(
            @SerializedName(value = "text") val text: String,
        )

        class Source(
            @SerializedName(value = "name") val name: String,
        )

        /**
         * trip may be null, and so may its kind and lineup, so each level needs its own null
         * check.
         */
        class Trip(
            @SerializedName(value = "kind") val kind: Kind?,
            @SerializedName(value = "lineup") val lineup: List<Lineup>?,
        ) {
            class Kind(
                @SerializedName(value = "text") val text: String,
            )

            class Lineup(
                @SerializedName(value = "text") val text: String,
            )
        }
    }

    class Topic(
        @SerializedName(value = "id") val id: String,
        @SerializedName(value = "name") val name: String,
        @SerializedName(value = "filter") val filterParams: FilterParams
    ) {
        class FilterParams(
            @SerializedName(value = "checked") val isChecked: Boolean,
        )
    }
}
