/*
 * Describes the JSON body that Gson reads for a multi-mode offer. It has one section for each
 * transport mode under the keys avia, train and bus, plus a shared common section. Each mode
 * reuses the same generic TransportApiModel container, filled with that mode's own place, vehicle,
 * trip and conditions types.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.mtp

import com.google.gson.annotations.SerializedName
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel

/**
 * The type arguments follow one order for every mode: the stop (airport or station), the vehicle
 * (plane, train or bus), the trip (flight or voyage), then its conditions. Gson resolves the
 * arguments from each property's declared type, so swapping two of them would parse the same JSON
 * into the wrong classes. All four properties are non-null in Kotlin, so every section is expected
 * in the body.
 */
data class MtpInfoApiModel(
    @SerializedName("avia")
    val avia: TransportApiModel<
        AirportApiModel,
        PlaneApiModel,
        FlightApiModel,
        AviaSegmentConditionsApiModel,
    >,

    @SerializedName("train")
    val train: TransportApiModel<
        TrainStationApiModel,
        TrainApiModel,
        TrainVoyageApiModel,
        TrainSegmentConditionsApiModel,
    >,

    @SerializedName("bus")
    val bus: TransportApiModel<
        BusStationApiModel,
        BusApiModel,
        BusVoyageApiModel,
        BusConditionsApiModel,
    >,

    @SerializedName("common")
    val common: CommonTransportOffersInfoApiModel,
)
