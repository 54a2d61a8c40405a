/*
 * Routes a list of offer variants of one transport kind to the matching list mapper, chosen by the
 * segment type. The caller passes the API models of all three transport kinds together with the
 * shared info. Only the model that matches the type is forwarded; the other two are not read
 * during that call. Each branch turns the plain variant list into a NonEmptyList before handing it
 * over, and the result is widened to the common TransportOfferVariant<Price> list.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.SegmentApiModel.SegmentType
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.variant.OfferVariantApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferVariantListMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.toNonEmptyList

/**
 * Holds one list mapper per transport kind. Each is typed to the API station, vehicle, voyage and
 * conditions models of its kind, so its generic parameters must match the TransportApiModel passed
 * to it in the corresponding branch of map.
 */
class MtpOfferVariantMapper @Inject constructor(
    private val aviaOfferVariantListMapper: TransportOfferVariantListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOfferVariant, Segment.Avia>,
    private val trainOfferVariantListMapper: TransportOfferVariantListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOfferVariant<*>, Segment.Train>,
    private val busOfferVariantListMapper: TransportOfferVariantListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOfferVariant, Segment.Bus>
) {
    /**
     * Dispatches on type with a when expression that has no else, so it must cover every
     * SegmentType case and a new case will not compile until a branch is added here. commonInfo
     * and searchParamsLoggingPayload pass through unchanged to every branch. Example: type TRAIN
     * with three variants sends those three variants and the train model to the train mapper,
     * while avia and bus are left untouched.
     */
    fun map(
        type: SegmentType,
        variants: List<OfferVariantApiModel>,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        isTrainGone: Boolean,
    ): List<TransportOfferVariant<Price>>? = when (type) {
        // Avia variants always receive isTransportGone = false, whatever the caller passed, so the
        // flag reaches only the train mapper.
        SegmentType.AVIA -> aviaOfferVariantListMapper.mapVariants(
            variants = variants.toNonEmptyList(),
            transport = avia,
            commonInfo = commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            isTransportGone = false,
        )
        // Only this branch forwards the caller's isTrainGone, so a true value has an effect only
        // on train variants.
        SegmentType.TRAIN -> trainOfferVariantListMapper.mapVariants(
            variants = variants.toNonEmptyList(),
            transport = train,
            commonInfo = commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            isTransportGone = isTrainGone
        )
        // Bus, like avia, is mapped with isTrainGone fixed to false.
        SegmentType.BUS -> busOfferVariantListMapper.mapVariants(
            variants = variants.toNonEmptyList(),
            transport = bus,
            commonInfo = commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            isTransportGone = false
        )
    }
}
