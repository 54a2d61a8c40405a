/*
 * Declares the Retrofit endpoints that fetch train, avia, bus and mtp offers. Each call is a
 * suspend POST that sends a transport-specific request body as JSON. Each returns a list of
 * response elements typed by that transport's info model. The paths carry no leading slash, so
 * Retrofit resolves them against the client's base URL. MeasurableApiRequest gives each call its
 * own metric label, which keeps telemetry for the four transports apart. Callers must invoke the
 * methods from a coroutine.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.avia.AviaOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.bus.BusOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.mtp.MtpOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.train.TrainOffersRequestBody
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.avia.AviaInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus.BusInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common.TransportOffersResponseElement
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.mtp.MtpInfoApiModel
import ru.torbetra.feed.core.features.transport.offers.data.api.models.response.train.TrainInfoApiModel
import ru.torbetra.foundation.telemetry.MeasurableApiRequest

@Suppress("LongParameterList")
interface TransportOffersApi {

    /**
     * The generic response element type is what lets the four endpoints share one response shape.
     */
    @POST("railway/offers")
    @MeasurableApiRequest(metricLabel = "train_offers")
    suspend fun getTrainOffers(
        @Body body: TrainOffersRequestBody,
    ): List<TransportOffersResponseElement<TrainInfoApiModel>>

    @POST("avia/offers")
    @MeasurableApiRequest(metricLabel = "avia_offers")
    suspend fun getAviaOffers(
        @Body body: AviaOffersRequestBody,
    ): List<TransportOffersResponseElement<AviaInfoApiModel>>

    @POST("bus/offers")
    @MeasurableApiRequest(metricLabel = "bus_offers")
    suspend fun getBusOffers(
        @Body body: BusOffersRequestBody,
    ): List<TransportOffersResponseElement<BusInfoApiModel>>

    /**
     * The mtp endpoint mirrors the other three. Only its path, label and models differ.
     */
    @POST("mtp/offers")
    @MeasurableApiRequest(metricLabel = "mtp_offers")
    suspend fun getMtpOffers(
        @Body body: MtpOffersRequestBody,
    ): List<TransportOffersResponseElement<MtpInfoApiModel>>
}
