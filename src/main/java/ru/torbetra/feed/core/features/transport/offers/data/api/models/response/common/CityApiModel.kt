package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * aviaGeoId is filled from the JSON key "monolithId", not from a key of its own name.
 */
data class CityApiModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("name")
    val name: NameApiModel,
    @SerializedName("monolithId")
    val aviaGeoId: Int,
    @SerializedName("busGeoId")
    val busGeoId: Int
)
