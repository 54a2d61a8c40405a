/*
 * Fetches one page of hotel feed offers, turns the response into a domain feed state and reports
 * telemetry about the outcome. getOffers maps the domain request to an API request, calls the
 * fetcher, and passes a successful response to the state mapper. sendTelemetryEvents then reports
 * what the mapping produced. In this Either, Left carries the response or state and Right carries
 * an error.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.hotels.core.analtytics.telemetry.metric.HotelsFeedApiCallMetric
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.SearchHotelsWithSummaryResponseApiModelFetcher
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

@Singleton
internal class HotelsFeedStateRepoImpl @Inject constructor(
    private val fetcherRequestMapper: SearchHotelsRequestApiModelMapper,
    private val offersFetcher: SearchHotelsWithSummaryResponseApiModelFetcher,
    private val stateMapper: HotelsFeedStateMapper,
) : HotelsFeedStateRepo {

    /**
     * Errors from the fetcher are returned as they are and send no telemetry. Only responses that
     * reach the state mapper are reported, whether mapping yields a state or an error.
     */
    override suspend fun getOffers(
        request: HotelsFeedStateRepo.Request,
    ): Either<HotelsFeedState, HotelsFeedError> {

        // The paging values pass through unchanged, so nextPageKey and searchHash from the caller
        // decide which page and which search the fetcher asks for.
        val fetcherRequest: SearchHotelsRequestApiModel = fetcherRequestMapper.from(
            searchRequest = request.searchRequest,
            pageSize = request.pageSize,
            nextPageKey = request.nextPageKey,
            searchHash = request.searchHash,
        )

        val mappingResult = when (val response = offersFetcher.invoke(fetcherRequest)) {
            is Either.Right -> {
                Either.Right(response.value)
            }
            is Either.Left -> {
                // The mapper gets the original request along with the response. Telemetry is sent
                // only after mapping, because the offer counts and the status depend on its
                // result.
                stateMapper.from(
                    request = request,
                    response = response.value,
                ).also { mappingResult ->
                    sendTelemetryEvents(response.value, mappingResult)
                }
            }
        }

        return mappingResult
    }

    private fun sendTelemetryEvents(
        hotelResponse: SearchHotelsResponseApiModel,
        mappingResult: Either<HotelsFeedState, HotelsFeedError>,
    ) {
        when (mappingResult) {
            is Either.Left -> {
                // This is the difference between the offers received and the offers that made it
                // into the mapped state, which are the ones the mapper dropped. For example, 20
                // received and 17 mapped sends a count of 3.
                val parsedOffersCount = hotelResponse.offers.size -
                        mappingResult.value.offers.size
                Telemetry.sendMetric(
                    UnparsedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = parsedOffersCount,
                    ),
                )
                // The received count is the raw size of the response, taken before any offer is
                // dropped.
                Telemetry.sendMetric(
                    ReceivedOffersCountTelemetryMetric.create(
                        product = Product.Hotels,
                        count = hotelResponse.offers.size,
                    ),
                )
                // A mapped state always counts as a successful call, even when some offers were
                // dropped.
                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = TelemetryApiCallStatusParam.success,
                )
            }
            is Either.Right -> {
                // A mapper error of HotelsFeedNoOffersError is reported as an empty result, and
                // any other error as a failure. No offer counts are sent on this path.
                val status = when (mappingResult.value) {
                    HotelsFeedNoOffersError -> TelemetryApiCallStatusParam.empty
                    else -> TelemetryApiCallStatusParam.fail
                }
                HotelsFeedApiCallMetric.sendPostFeedStateRequestStatus(
                    status = status,
                )
            }
        }
    }
}
