/*
 * Turns a Retrofit authorization response into an Either: Left holds the mapped success and Right
 * holds a mapped error. convertApiResponse collects the body, the error body parsed two ways and
 * the HTTP code into a ResponseData. map then checks them in a fixed order: the success body
 * first, then the not-authorized payload, then the generic API error.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.local.AuthorizationResponse
import ru.torbetra.tutu_id_core.data.api.response.local.NotAuthorizeResponse
import ru.torbetra.tutu_id_core.domain.model.Authorization
import ru.torbetra.tutu_id_core.domain.model.AuthorizationError

internal class AuthorizationResponseMapperImpl @Inject constructor(
    private val successMapper: AuthorizationMapper,
    private val errorMapper: AuthorizationErrorMapper,
    private val gson: Gson
) : AuthorizationResponseMapper {

    override fun map(
        response: Response<AuthorizationResponse>
    ): Either<Authorization, AuthorizationError> {
        val parsedResponse: ResponseData = response.convertApiResponse()

        return when {
            // A non-null body wins even if an error body was also parsed.
            parsedResponse.response != null ->
                Either.Left(successMapper.map(parsedResponse.response))
            parsedResponse.notAuthorizeResponse != null ->
                Either.Right(errorMapper.mapNotAuthorize(parsedResponse.notAuthorizeResponse))
            else -> {
                // Reached when there is no body and the error body did not parse as
                // NotAuthorizeResponse. The error mapper then gets the API error, which may be
                // null, with the status code.
                parsedResponse.apiError?.let { apiError ->
                    Either.Right(errorMapper.map(apiError, parsedResponse.code))
                } ?: Either.Right(errorMapper.map(parsedResponse.apiError, parsedResponse.code))
            }
        }
    }

    private fun Response<AuthorizationResponse>.convertApiResponse(): ResponseData {
        // The error body is read into a string once, so both parse attempts below use the same
        // text.
        val errorStringJson: String? = errorBody()?.string()

        return ResponseData(
            response = body(),
            apiError = errorStringJson?.toResponseWithError(ResponseApiError::class.java),
            notAuthorizeResponse = errorStringJson
                ?.toResponseWithError(NotAuthorizeResponse::class.java),
            code = code()
        )
    }

    // Returns null when the body can't be parsed into the given type
    private fun <E> String?.toResponseWithError(clazz: Class<E>): E? {
        // Catching every exception turns malformed error JSON into a null field, so map moves on
        // to its next branch instead of throwing.
        return try {
            gson.fromJson(this, clazz)
        } catch (e: Exception) {
            null
        }
    }

    data class ResponseData(
        val response: AuthorizationResponse? = null,
        val apiError: ResponseApiError? = null,
        val notAuthorizeResponse: NotAuthorizeResponse? = null,
        val code: Int,
    )
}
