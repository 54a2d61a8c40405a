/*
 * Gson response model for a railway station: its code and city id, two time zone names, a
 * localized name object, and an optional address and location.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.Location
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.NameApiModel

/**
 * Only address and location are declared nullable. Gson fills fields reflectively, so a missing
 * key still leaves null in a non-null field.
 */
data class TrainStationApiModel(
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("tzName") val tzName: String,
    @SerializedName("railwayTzName") val railwayTzName: String,
    @SerializedName("name") val name: NameApiModel,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: Location?,
)
