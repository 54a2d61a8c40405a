/*
 * Fetches one hotel's details from the API, maps them to the domain model and reports the outcome
 * to telemetry. The config's query params pass through a mapper before the request. Any exception
 * from that mapping, from the call or from the response mapping is turned into a CommonError.
 * Success travels as Either.Left and failure as Either.Right, and the telemetry status is chosen
 * from that side. The metric is sent once per call, after the result is built.
 */
package ru.torbetra.feed.details.hotels.data.repo

import ru.torbetra.foundation.utils.rightOrNull
import javax.inject.Inject
import ru.torbetra.feed.details.hotels.analytics.telemetry.metric.HotelDetailsApiCallMetric
import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi
import ru.torbetra.feed.details.hotels.data.mappers.DetailsQueryParamsMapper
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsResponseMapper
import ru.torbetra.feed.details.hotels.domain.hotel.models.HotelDetails
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel
import ru.torbetra.feed.details.hotels.domain.hotel.repo.HotelDetailsRepo
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

internal class HotelDetailsRepoImpl @Inject constructor(
    private val api: HotelDetailsApi,
    private val config: HotelDetailsFlowConfig,
    private val responseMapper: HotelDetailsResponseMapper,
    private val commonErrorMapper: CommonErrorMapper,
    private val detailsQueryParamsMapper: DetailsQueryParamsMapper,
) : HotelDetailsRepo {

    /**
     * Holds the labels of the most recent response that mapped successfully. A failed call leaves
     * it unchanged because the assignment runs only after mapping returns.
     */
    private var labels: List<OfferLabel> = emptyList()

    override suspend fun getDetails(hotelId: String): Either<HotelDetails, CommonError> {
        val result = runCatching {
            val queryParams = detailsQueryParamsMapper.map(config.detailsQueryParams)
            val details = api.getHotelDetails(
                geoId = hotelId,
                detailsQueryParams = queryParams,
            )
            responseMapper.map(details)
                .also { labels = it.labels }
        }.fold(
            onSuccess = { Either.Left<HotelDetails, CommonError>(it) },
            onFailure = { Either.Right<HotelDetails, CommonError>(commonErrorMapper.map(it)) }
        )
        // A non-null right value means failure, because this repo places errors on the Right side.
        val telemetryStatus = if (result.rightOrNull != null) {
            TelemetryApiCallStatusParam.fail
        } else {
            TelemetryApiCallStatusParam.success
        }
        HotelDetailsApiCallMetric.sendGetDetailsRequestStatus(telemetryStatus)
        return result
    }
}
