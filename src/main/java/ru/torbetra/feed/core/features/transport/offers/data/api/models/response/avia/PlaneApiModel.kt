/*
 * Gson model of a plane, named by its model.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName

data class PlaneApiModel(
    @SerializedName("name") val name: String,
)
