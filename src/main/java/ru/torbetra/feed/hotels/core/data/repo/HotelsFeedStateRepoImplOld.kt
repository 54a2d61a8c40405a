/*
 * Loads a page of hotel offers through the legacy fetcher and turns the result into a feed state
 * for the domain layer. getOffers maps the repo request into an API request and calls the fetcher.
 * On success it rebuilds the legacy payload as a SearchHotelsResponseApiModel so
 * HotelsFeedStateMapper can map it, and the mapped result drives telemetry before being returned.
 * Throughout, Either.Left carries success and Either.Right the error, and fetch failures are
 * passed through without any telemetry.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.analtytics.telemetry.metric.HotelsFeedApiCallMetric
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelElementsMetadataApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.HotelSelectionInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelElementApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcherOld
import ru.torbetra.feed.hotels.core.data.mapper.HotelsFeedStateMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsRequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.ReceivedOffersCountTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.UnparsedOffersCountTelemetryMetric
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.foundation.utils.Either

/**
 * Holds only the injected request mapper, fetcher and state mapper; all per-call data lives in
 * local values of getOffers.
 */
@Singleton
internal class HotelsFeedStateRepoImplOld @Inject constructor(
    private val fetcherRequestMapper: SearchHotelsRequestApiModelMapper,
    offersFetcher: SearchHotelsWithSummaryResponseApiModelFetcherOld,
    private val stateMapper: HotelsFeedStateMapper,
) : HotelsFeedStateRepo {

    /**
     * Stored as a field so getOffers can call it directly through its invoke operator.
     */
    private val offersFetcher = offersFetcher

    override suspend fun getOffers(request: HotelsFeedStateRepo.Request): Either<HotelsFeedState, HotelsFeedError> {
        // nextPageKey and searchHash are forwarded unchanged as the page token and search hash, so
        // paging is driven entirely by the caller's request.
        val mappedRequest = fetcherRequestMapper.from(
            searchRequest = request.searchRequest,
            pageSize = request.pageSize,
            nextPageKey = request.nextPageKey,
            searchHash = request.searchHash,
        )

        // Left is the fetched legacy response and Right a fetch error, which already has the
        // HotelsFeedError type this method returns.
        return when (val fetchResult = offersFetcher(mappedRequest)) {
            is Either.Left -> {
                val response = fetchResult.value
                // The legacy response is adapted to the current response model before mapping
                val hotelElementResponse = SearchHotelsResponseApiModel(
                    elements = response.offers.map { HotelElementApiModel(it, null, null) },
                    filters = response.filters,
                    searchHash = response.searchHash,
                    nextPageToken = response.nextPageToken,
                    metaData = listOf(
                        HotelElementsMetadataApiModel(
                            HotelSelectionInfoApiModel(
                                "main",
                                response.minPrice,
                                null,
                                response.totalSize,
                                response.summary,
                                response.geoCenter,
                                response.orderBy,
                                response.nightCount,
                                response.offersCountBeforeFiltering,
                            )
                        )
                    )
                )

                // The mapper gets the original request together with the rebuilt response; its
                // result is both the telemetry input and the value returned.
                val stateMapperResult = stateMapper.from(
                    request = request,
                    response = hotelElementResponse,
                )

                // Telemetry runs only after mapping, so every mapping outcome is reported exactly
                // once, while fetch errors in the Right branch below send nothing.
                sendTelemetryEvents(
                    hotelResponse = hotelElementResponse,
                    mappingResult = stateMapperResult,
                )

                stateMapperResult
            }
            is Either.Right -> {
                // Rewrapped instead of returning fetchResult, because fetchResult's Left type is
                // the legacy response rather than HotelsFeedState.
                Either.Right(fetchResult.value)
            }
        }
    }

    /**
     * Reports one getOffers outcome: on success the unparsed and received offer counts plus a
     * success status, on error only a status.
     */
    private fun sendTelemetryEvents(
        hotelResponse: SearchHotelsResponseApiModel,
        mappingResult: Either<HotelsFeedState, HotelsFeedError>
    ) {
        when (mappingResult) {
            is Either.Left -> {
                val state = mappingResult.value
                // Offers the mapper dropped, for example 20 offers in the response and 18 in the
                // state give an unparsed count of 2.
                val unparsedCount = hotelResponse.offers.size - state.offers.size
                Telemetry.sendMetric(
                    UnparsedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = unparsedCount,
                    )
                )

                Telemetry.sendMetric(
                    ReceivedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = hotelResponse.offers.size,
                    )
                )

                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = TelemetryApiCallStatusParam.success
                )
            }
            is Either.Right -> {
                val error = mappingResult.value
                // The no-offers error is matched by equality and reported as empty; every other
                // error is reported as fail.
                val value = if (error == HotelsFeedNoOffersError) {
                    TelemetryApiCallStatusParam.empty
                } else {
                    TelemetryApiCallStatusParam.fail
                }

                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = value,
                )
            }
        }
    }
}
