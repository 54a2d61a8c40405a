/*
 * Merges a list of offer response chunks into one combined response and maps it into a non-empty
 * list of MtpOffer. The chunks are folded into an immutable CompleteMtpOffersResponse accumulator,
 * which is copied once per chunk. For each chunk, the feed part (offers, request time and
 * warnings) is rebuilt by createFeedData. The chunk's avia, train, bus and common info are then
 * added to the accumulated values with plus. The final accumulator is passed to MtpOfferListMapper
 * together with the logging payload.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.response.mtp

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
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.WarningApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.mtp.MtpInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainSegmentConditionsApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainStationApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainVoyageApiModel
import ru.torbetra.feed.core.features.transport.offers.data.mappers.TransportOfferDuplicatesFilter
import ru.torbetra.feed.core.features.transport.offers.data.mappers.mtp.MtpOfferListMapper
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class MtpOffersResponseMapper @Inject constructor(
    private val offerListMapper: MtpOfferListMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
    private val offerDuplicatesFilter: TransportOfferDuplicatesFilter,
) {

    /**
     * Chunks are processed in list order, so later chunks decide the request time and are
     * deduplicated against offers already kept. With an empty list, the fold returns the initial
     * accumulator unchanged, and the mapper receives no offers and empty transport info.
     */
    fun map(
        response: List<TransportOffersResponseElement<MtpInfoApiModel>>,
        searchParamsLoggingPayload: String,
    ): NonEmptyList<MtpOffer>? {
        val aviaInfo = TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>()
        val trainInfo = TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>()
        val busInfo = TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>()

        // The request time from ZonedDateTime.now() reaches the mapper only when the response list
        // is empty, because every chunk replaces it.
        val initialResponse = CompleteMtpOffersResponse(
            feedData = CompleteMtpOffersResponse.FeedData(
                requestDateTime = ZonedDateTime.now(),
            ),
            aviaInfo = aviaInfo,
            trainInfo = trainInfo,
            busInfo = busInfo,
        )

        return response
            .fold(initialResponse) { acc, chunk ->
                var result = acc

                result = result.copy(
                    feedData = createFeedData(
                        result = result,
                        chunk = chunk
                    )
                )

                // Inside this with block, avia, train, bus and common refer to the chunk's info,
                // while result still refers to the accumulator, so each pair is combined as
                // accumulated plus chunk.
                result = with(chunk.info) {
                    result.copy(
                        aviaInfo = result.aviaInfo + avia,
                        trainInfo = result.trainInfo + train,
                        busInfo = result.busInfo + bus,
                        commonInfo = result.commonInfo + common,
                    )
                }

                result
            }
            .run {
                // The receiver of run is the final accumulator, so requestDateTime here resolves
                // to its delegating property, which reads from feedData; its transport info is
                // named through this, as the empty starting values above share the names.
                offerListMapper.mapOffers(
                    offers = feedData.offers,
                    avia = this.aviaInfo,
                    train = this.trainInfo,
                    bus = this.busInfo,
                    commonInfo = commonInfo,
                    searchParamsLoggingPayload = searchParamsLoggingPayload,
                    requestDateTime = requestDateTime,
                )
            }
    }

    /**
     * Only the values of chunk.offers.actual are offered to the duplicates filter, together with
     * the offers kept so far. The chunk's parsed requestDateTime replaces the stored one, so the
     * last chunk wins: chunks stamped t1 then t2 give t2. Warnings are collected into a set, so
     * chunks with {A, B} and {B, C} give {A, B, C}. A null warnings field counts as empty.
     */
    private fun createFeedData(
        result: CompleteMtpOffersResponse,
        chunk: TransportOffersResponseElement<*>,
    ): CompleteMtpOffersResponse.FeedData = with(result) {
        feedData.copy(
            offers = offerDuplicatesFilter.dropDuplicateOffers(
                source = feedData.offers,
                chunk = chunk.offers.actual.values,
            ),
            requestDateTime = zonedDateTimeParser.parse(chunk.requestDateTime),
            warnings = setOf<WarningApiModel>()
                .plus(feedData.warnings)
                .plus(chunk.warnings.orEmpty()),
        )
    }

    /**
     * Used only as the fold accumulator; commonInfo starts from an empty
     * CommonTransportOffersInfoApiModel and is built up through plus.
     */
    private data class CompleteMtpOffersResponse(
        val feedData: FeedData,
        val aviaInfo: TransportApiModel<AirportApiModel, PlaneApiModel, FlightApiModel, AviaSegmentConditionsApiModel>,
        val trainInfo: TransportApiModel<TrainStationApiModel, TrainApiModel, TrainVoyageApiModel, TrainSegmentConditionsApiModel>,
        val busInfo: TransportApiModel<BusStationApiModel, BusApiModel, BusVoyageApiModel, BusConditionsApiModel>,
        val commonInfo: CommonTransportOffersInfoApiModel = CommonTransportOffersInfoApiModel(),
    ) {
        /**
         * Offers and warnings default to empty so the first chunk can merge into them.
         */
        data class FeedData(
            val requestDateTime: ZonedDateTime,
            val offers: List<OfferApiModel> = listOf(),
            val warnings: Set<WarningApiModel> = setOf(),
        )

        /**
         * Saves callers from reaching through feedData for the request time.
         */
        val requestDateTime: ZonedDateTime get() = feedData.requestDateTime
    }
}
