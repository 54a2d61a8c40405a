/*
 * Gson model of a country, keyed by its id in the response; only the name is carried.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

data class CountryApiModel(
    @SerializedName("name") val name: NameApiModel,
)
