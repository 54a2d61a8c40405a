/*
 * Turns train response elements into domain train offers with warnings, adjusting prices for the
 * voyagers on the way. map folds every element into one CompleteTransportOffersResponse. Each
 * element's past, actual and future offers first go through TrainOffersPriceModifier with the
 * voyager list. The element is then joined via the base class's createFeedData, and its train and
 * common info are added to running totals. The merged offers and info go to
 * TransportOfferListMapper, and warnings are read from the merged feed data.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferListMapper
import ru.torbetra.feed.core.features.transport.offers.data.mappers.train.TrainOffersPriceModifier
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersWithWarnings
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Segment
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

/**
 * Besides the generic offer list mapper bound to the train types, this class keeps
 * TrainOffersPriceModifier. The parser and duplicates filter only reach the base class.
 */
internal class TrainOffersResponseMapper @Inject constructor(
    private val offerListMapper: TransportOfferListMapper<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel, TrainOffer<*>, TrainOfferVariant<*>, Segment.Train>,
    private val offersPriceModifier: TrainOffersPriceModifier,
    zonedDateTimeParser: ZonedDateTimeParser,
    offerDuplicatesFilter: TransportOfferDuplicatesFilter,
) : TransportOffersResponseMapper<TrainInfoApiModel, TrainOffer<*>>(zonedDateTimeParser, offerDuplicatesFilter) {

    /**
     * voyagers is read only inside the fold, where it drives the price recalculation of each
     * element's offers.
     */
    override fun map(
        response: List<TransportOffersResponseElement<TrainInfoApiModel>>,
        voyagers: List<Voyager>,
        searchParamsLoggingPayload: String,
    ): TransportOffersResponseMappingResult<TrainOffer<*>> {

        // With an empty response list the fold returns its seed, a feed stamped with the current
        // time and an empty TransportApiModel, and no recalculation runs. Otherwise elements are
        // merged one by one in list order.
        val completeResponse = response.fold(
            CompleteTransportOffersResponse<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>(
                feedData = CompleteTransportOffersResponse.FeedData(ZonedDateTime.now()),
                transportInfo = TransportApiModel(),
            )
        ) { existingData, incomingElement ->
            // Offer prices are recalculated for the given voyagers before being merged into the feed
            val elementWithRecalculatedOffersPrice = incomingElement.copy(
                offers = incomingElement.offers.copy(
                    past = offersPriceModifier.recalculateOffersPrice(incomingElement.offers.past, voyagers),
                    actual = offersPriceModifier.recalculateOffersPrice(incomingElement.offers.actual, voyagers),
                    future = offersPriceModifier.recalculateOffersPrice(incomingElement.offers.future, voyagers)
                )
            )

            // createFeedData receives the copy, so the merged feed holds recalculated prices.
            // Transport and common info are read from the original element, which matches the copy
            // because copy replaced only offers.
            CompleteTransportOffersResponse(
                feedData = createFeedData(existingData, elementWithRecalculatedOffersPrice),
                transportInfo = existingData.transportInfo.plus(incomingElement.info.train),
                commonInfo = existingData.commonInfo.plus(incomingElement.info.common),
            )
        }

        // Mapping runs once over the merged, price-adjusted offers, with the train and common info
        // gathered from all elements.
        val offers = offerListMapper.mapOffers(
            offers = completeResponse.feedData.offers,
            transport = completeResponse.transportInfo,
            commonInfo = completeResponse.commonInfo,
            searchParamsLoggingPayload = searchParamsLoggingPayload,
            requestDateTime = completeResponse.requestDateTime,
        )

        // Warnings come from the merged feed data, which createFeedData built from the
        // recalculated copies.
        val warnings = completeResponse.feedData.warnings.mapWarnings()

        // receivedOffersCount is the size of the merged offer list before mapping, after price
        // recalculation.
        return TransportOffersResponseMappingResult(
            rawOffersCount = completeResponse.feedData.offers.size,
            mappedOffers = TransportOffersWithWarnings(
                offers = offers,
                warnings = warnings,
            )
        )
    }
}
