/*
 * Maps seat position strings, such as lower, upper or side, to constants used by seat groups and
 * segment conditions.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

enum class TrainSeatTypeApiModel {

    @SerializedName("SIDE_LOWER")
    SIDE_LOWER,

    @SerializedName("SIDE_UPPER")
    SIDE_UPPER,

    @SerializedName("LOWER")
    LOWER,

    @SerializedName("UPPER")
    UPPER,

    @SerializedName("SEDENTARY")
    SEDENTARY,

    /**
     * UNDEFINED is a value the API sends explicitly, unlike an unknown string, which Gson reads as
     * null.
     */
    @SerializedName("UNDEFINED")
    UNDEFINED,
}
