package ru.torbetra.feed.core.features.transport.train.hope.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.feed.core.features.transport.train.hope.data.api.models.TrainTicketsHopeRequest
import ru.torbetra.feed.core.features.transport.train.hope.data.api.models.TrainTicketsHopeResponse

/** Retrofit API of the train tickets hope (a wait for tickets that are sold out or not on sale yet). */
interface TrainTicketsHopeApi {

    @POST("hope/subscribe")
    suspend fun subscribe(@Body request: TrainTicketsHopeRequest): TrainTicketsHopeResponse
}
