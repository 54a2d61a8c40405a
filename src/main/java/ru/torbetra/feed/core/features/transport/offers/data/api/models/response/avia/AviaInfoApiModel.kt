/*
 * Gson model of the info of an avia offers response: the avia section and the shared section.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel

data class AviaInfoApiModel(
    @SerializedName("avia")
    val avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
    @SerializedName("common")
    val common: CommonTransportOffersInfoApiModel,
)
