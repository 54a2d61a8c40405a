/*
 * Gson model of a bus segment's conditions: the sale and refund terms and the list of services.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName

data class BusConditionsApiModel(
    @SerializedName("segmentConditions") val segmentConditions: BusSegmentConditionsApiModel,
    @SerializedName("services") val services: List<BusServiceApiModel> = emptyList(),
)
