/*
 * Maps the car class strings that the API sends to constants.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves the field null when the JSON holds a string that is not listed here.
 */
enum class TrainCarTypeApiModel {

    @SerializedName("SHARED")
    SHARED,

    @SerializedName("SEDENTARY")
    SEDENTARY,

    @SerializedName("RESERVED_SEAT")
    RESERVED_SEAT,

    @SerializedName("COMPARTMENT")
    COMPARTMENT,

    @SerializedName("LUX")
    LUX,

    @SerializedName("SOFT")
    SOFT,
}
