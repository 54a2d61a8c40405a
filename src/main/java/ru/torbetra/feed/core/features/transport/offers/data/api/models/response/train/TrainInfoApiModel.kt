/*
 * Gson model of the info of a train offers response: the train section and the shared section.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel

data class TrainInfoApiModel(
    @SerializedName("train")
    val train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
    @SerializedName("common")
    val common: CommonTransportOffersInfoApiModel,
)
