/*
 * Gson model of the info of a bus offers response: the bus section and the shared section.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel

data class BusInfoApiModel(
    @SerializedName("bus")
    val bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
    @SerializedName("common")
    val common: CommonTransportOffersInfoApiModel,
)
