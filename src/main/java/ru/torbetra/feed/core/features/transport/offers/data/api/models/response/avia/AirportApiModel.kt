package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.Location
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.NameApiModel

/**
 * Аэропорт
 */
data class AirportApiModel(
    /** Id города */
    @SerializedName("cityId")
    val cityId: String,

    /** Название аэропорта */
    @SerializedName("name")
    val name: NameApiModel,

    /** Location аэропорта */
    @SerializedName("location")
    val location: Location?
)
