/*
 * The usual response mapping: a successful body goes to successMapper (an empty one gives successEmpty when set); anything else is parsed as ResponseApiError and given with the HTTP code to errorMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper

import com.google.gson.Gson
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError

class ResponseMapperDelegate<R, S, E>(
    private val successMapper: (R) -> S,
    private val successEmpty: S? = null,
    private val errorMapper: (ResponseApiError?, Int) -> E,
    private val gson: Gson,
) : ResponseMapper<R, S, E> {

    override fun map(response: Response<R>): Either<S, E> {
        val body = response.body()
        return when {
            response.isSuccessful && body != null -> Either.Left(successMapper(body))
            response.isSuccessful && successEmpty != null -> Either.Left(successEmpty)
            else -> Either.Right(errorMapper(parseApiError(response), response.code()))
        }
    }

    private fun parseApiError(response: Response<R>): ResponseApiError? =
        parseErrorBody(gson, response.errorBody()?.string(), ResponseApiError::class.java)
}

/** Parses an error body into [clazz]; null when the body is absent or has another shape. */
fun <T> parseErrorBody(gson: Gson, json: String?, clazz: Class<T>): T? {
    if (json.isNullOrBlank()) return null
    return try {
        gson.fromJson(json, clazz)
    } catch (e: RuntimeException) {
        null
    }
}
