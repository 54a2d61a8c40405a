/*
 * Maps like ResponseMapperDelegate, but an HTTP 451 answer is parsed as UnavailableForLegalReasonsResponse and given to unavailableMapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import com.google.gson.Gson
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.data.mapper.parseErrorBody

/**
 * R is the raw body, S the success result and E the error; errors come back on the Right side of
 * Either.
 */
class UnavailableResponseMapperDelegate<R, S, E>(
    successMapper: (R) -> S,
    errorMapper: (ResponseApiError?, Int) -> E,
    private val unavailableMapper: (UnavailableForLegalReasonsResponse) -> E,
    private val gson: Gson,
) : UnavailableResponseMapper<R, S, E> {

    /**
     * Handles every answer that is not 451, and any 451 answer whose body does not parse, with the
     * same error mapper and Gson.
     */
    private val delegate = ResponseMapperDelegate(successMapper, errorMapper = errorMapper, gson = gson)

    override fun map(response: Response<R>): Either<S, E> {
        if (response.code() == NetworkErrorCode.UNAVAILABLE_FOR_LEGAL_REASONS.code) {
            // The body is read as a string first; when errorBody() is null, a null string goes to
            // parseErrorBody.
            val unavailable = parseErrorBody(
                gson,
                response.errorBody()?.string(),
                UnavailableForLegalReasonsResponse::class.java,
            )
            // A null parse result falls through instead of failing, so that 451 answer is then
            // mapped like any other error.
            if (unavailable != null) return Either.Right(unavailableMapper(unavailable))
        }
        return delegate.map(response)
    }
}
