/*
 * Turns a list of bus response elements into domain bus offers with warnings. map folds every
 * element into one CompleteTransportOffersResponse. The feed data of each element is joined
 * through the base class's createFeedData, and its bus and common info are added to running
 * totals. The merged offers and info then go to TransportOfferListMapper. Warnings are read from
 * the same merged feed data.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersWithWarnings
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.BusOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Binds the generic offer list mapper to the bus station, bus, voyage and conditions API types and
 * the bus domain types. The parser and duplicates filter are only handed to the base class.
 */
internal class BusOffersResponseMapper @Inject constructor(
    private val offerListMapper: TransportOfferListMapper<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel, BusOffer, BusOfferVariant, Segment.Bus>,
    zonedDateTimeParser: ZonedDateTimeParser,
    offerDuplicatesFilter: TransportOfferDuplicatesFilter,
) : TransportOffersResponseMapper<BusInfoApiModel, BusOffer>(zonedDateTimeParser, offerDuplicatesFilter) {

    override fun map(
        response: List<TransportOffersResponseElement<BusInfoApiModel>>,
        voyagers: List<Voyager>,
        searchParamsLoggingPayload: String,
    ): TransportOffersResponseMappingResult<BusOffer> {

        // An empty response list returns the seed as is: a feed stamped with the current time and
        // an empty TransportApiModel. Otherwise each element is merged in list order into a new
        // accumulator.
        val completeResponse = response.fold(
            CompleteTransportOffersResponse<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>(
                feedData = CompleteTransportOffersResponse.FeedData(ZonedDateTime.now()),
                transportInfo = TransportApiModel(),
            )
        ) { existingData, incomingElement ->
            CompleteTransportOffersResponse(
                feedData = createFeedData(existingData, incomingElement),
                transportInfo = existingData.transportInfo.plus(incomingElement.info.bus),
                commonInfo = existingData.commonInfo.plus(incomingElement.info.common),
            )
        }

        // Mapping runs once over the fully merged offers, so every offer sees the bus and common
        // info collected from all elements.
        val offers = offerListMapper.mapOffers(
            offers = completeResponse.feedData.offers,
            transport = completeResponse.transportInfo,
            commonInfo = completeResponse.commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            requestDateTime = completeResponse.requestDateTime,
        )

        val warnings = completeResponse.feedData.warnings.mapWarnings()

        // The count is read from the merged feed data before mapping, not from the mapped result.
        return TransportOffersResponseMappingResult(
            rawOffersCount = completeResponse.feedData.offers.size,
            mappedOffers = TransportOffersWithWarnings(
                offers = offers,
                warnings = warnings,
            )
        )
    }
}
