/*
 * Maps a batch of API offers into domain offers by handing each one to MtpOfferMapper. Every call
 * also gets the shared avia, train and bus transport models, the common info, the search logging
 * payload and the request time. Offers for which that mapper returns null are dropped. The result
 * is null rather than an empty list when nothing is left.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.CommonTransportOffersInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.OfferApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class MtpOfferListMapper @Inject constructor(
    private val offerMapper: MtpOfferMapper,
) {

    /**
     * Every offer receives the same transport models and context values; only the offer itself
     * varies per call.
     */
    fun mapOffers(
        offers: List<OfferApiModel>,
        avia: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        train: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        bus: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        commonInfo: CommonTransportOffersInfoApiModel,
        searchParamsLoggingPayload: String,
        requestDateTime: ZonedDateTime,
    ): NonEmptyList<MtpOffer>? {
        // mapNotNull keeps the input order and skips offers the per-offer mapper rejects.
        // Exceptions thrown by it are not caught here and abort the whole list.
        val mtpOffers = offers.mapNotNull { offerApiModel ->
            offerMapper.mapOffer(
                offerApiModel,
                avia,
                train,
                bus,
                commonInfo,
                searchParamsLoggingPayload,
                requestDateTime,
            )
        }

        // Null when offers is empty or every offer was skipped; e.g. three offers with two
        // rejected yield a one-element list.
        return mtpOffers.toNonEmptyListOrNull()
    }
}
