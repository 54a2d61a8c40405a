/*
 * Turns a list of avia response elements into domain avia offers with warnings. map folds every
 * element into one CompleteTransportOffersResponse. The feed data of each element is joined
 * through the base class's createFeedData, and its avia and common info are added to running
 * totals. The merged offers and info then go to TransportOfferListMapper. Warnings are read from
 * the same merged feed data.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AirportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.FlightApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.PlaneApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersWithWarnings
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.AviaOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Binds the generic offer list mapper to the avia API and domain types. The parser and duplicates
 * filter are not kept here and only reach the base class constructor.
 */
internal class AviaOffersResponseMapper @Inject constructor(
    private val offerListMapper: TransportOfferListMapper<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel, AviaOffer, AviaOfferVariant, Segment.Avia>,
    zonedDateTimeParser: ZonedDateTimeParser,
    offerDuplicatesFilter: TransportOfferDuplicatesFilter,
) : TransportOffersResponseMapper<AviaInfoApiModel, AviaOffer>(zonedDateTimeParser, offerDuplicatesFilter) {

    override fun map(
        response: List<TransportOffersResponseElement<AviaInfoApiModel>>,
        voyagers: List<Voyager>,
        searchParamsLoggingPayload: String,
    ): TransportOffersResponseMappingResult<AviaOffer> {

        // The seed holds a feed stamped with the current time and an empty TransportApiModel, so
        // an empty response list yields the seed unchanged. Each step builds a fresh accumulator
        // from the previous one, so elements are merged in list order.
        val completeResponse = response.fold(
            CompleteTransportOffersResponse<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>(
                feedData = CompleteTransportOffersResponse.FeedData(ZonedDateTime.now()),
                transportInfo = TransportApiModel(),
            )
        ) { existingData, incomingElement ->
            CompleteTransportOffersResponse(
                feedData = createFeedData(existingData, incomingElement),
                transportInfo = existingData.transportInfo.plus(incomingElement.info.avia),
                commonInfo = existingData.commonInfo.plus(incomingElement.info.common),
            )
        }

        // Offers, transport info and common info all come from the same fold result, so each offer
        // is mapped against the info gathered from every element.
        val offers = offerListMapper.mapOffers(
            offers = completeResponse.feedData.offers,
            transport = completeResponse.transportInfo,
            commonInfo = completeResponse.commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            requestDateTime = completeResponse.requestDateTime,
        )

        val warnings = completeResponse.feedData.warnings.mapWarnings()

        // receivedOffersCount is taken from the merged feed data, not from the mapped list.
        return TransportOffersResponseMappingResult(
            rawOffersCount = completeResponse.feedData.offers.size,
            mappedOffers = TransportOffersWithWarnings(
                offers = offers,
                warnings = warnings,
            )
        )
    }
}
