/*
 * The reviews back ends' answer: a carrier's reviews, each with its rating scores, dates and
 * route. Scores the transport does not rate stay null.
 */
package ru.torbetra.feed.ratings.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * Gson targets for a reviews reply: a reviews list whose entries hold display strings, two date
 * strings and a nested block of scores. Every field is nullable, so a missing key becomes null
 * instead of a parse failure, and the mappers decide later what to drop.
 */
class ReviewsResponseApiModel(
    @SerializedName("reviews") val reviews: List<ReviewApiModel>?,
)

/**
 * Dates stay text here and the date parser reads them later; car_type lands in trainCarType and is
 * read by the train mapping.
 */
class ReviewApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("reviewer") val reviewer: String?,
    @SerializedName("rating") val rating: ReviewRatingApiModel?,
    @SerializedName("trip_departure_date") val tripDepartureDate: String?,
    @SerializedName("review_date") val reviewDate: String?,
    @SerializedName("departure_city_name") val departureCityName: String?,
    @SerializedName("arrival_city_name") val arrivalCityName: String?,
    @SerializedName("car_type") val trainCarType: String?,
)

/**
 * Avia reads total; trains read total, staff, furniture, toilet, sockets and temperature; buses
 * read average, total, bus and driver.
 */
class ReviewRatingApiModel(
    @SerializedName("total") val total: Double?,
    @SerializedName("average") val average: Double?,
    @SerializedName("bus") val bus: Double?,
    @SerializedName("driver") val driver: Double?,
    @SerializedName("staff") val staff: Double?,
    @SerializedName("furniture") val furniture: Double?,
    @SerializedName("toilet") val toilet: Double?,
    @SerializedName("sockets") val sockets: Double?,
    @SerializedName("temperature") val temperature: Double?,
)
