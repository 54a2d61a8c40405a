/*
 * Holds a car category, car number, seat numbers and tags, decoded from JSON with Gson.
 */
package ru.torbetra.train.core.api.best_seats

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "numbers" fills seatNumbers.
 */
data class BestSeatsData(
    @SerializedName("carCategory") val carCategory: String,
    @SerializedName("carNumber") val carNumber: String,
    @SerializedName("numbers") val seatNumbers: List<String>,
    @SerializedName("tags") val tags: List<Tag>
)
