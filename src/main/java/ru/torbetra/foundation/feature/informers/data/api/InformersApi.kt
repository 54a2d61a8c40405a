/*
 * Retrofit interface for the informers endpoint: a single suspending POST of the request body,
 * decoded into the response DTO.
 */
package ru.torbetra.foundation.feature.informers.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.torbetra.foundation.feature.informers.data.api.request.InformersRequestDto
import ru.torbetra.foundation.feature.informers.data.api.response.InformersResponseDto

internal interface InformersApi {

    @POST("informers")
    suspend fun getInformers(@Body request: InformersRequestDto): InformersResponseDto
}
