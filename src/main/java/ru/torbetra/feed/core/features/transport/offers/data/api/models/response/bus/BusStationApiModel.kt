/*
 * Gson model of a bus station with a string id, an integer city id and a NameApiModel name.
 * Address and location are nullable, so callers must handle their absence.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.Location
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.NameApiModel

data class BusStationApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("cityId") val cityId: Int,
    @SerializedName("name") val name: NameApiModel,
    @SerializedName("address") val address: String?,
    @SerializedName("location") val location: Location?
)
