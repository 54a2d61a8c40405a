/*
 * Turns a Retrofit logout response into an Either of Logout or LogoutError by forwarding every
 * call to one ResponseMapperDelegate that is built once for each instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.api.response.LogoutResponse
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper
import ru.torbetra.tutu_id_core.data.mapper.ResponseMapperDelegate
import ru.torbetra.tutu_id_core.domain.model.Logout
import ru.torbetra.tutu_id_core.domain.model.LogoutError

internal class LogoutResponseMapper @Inject constructor(
    logoutErrorMapper: LogoutErrorMapper,
    gson: Gson
) : ResponseMapper<LogoutResponse, Logout, LogoutError> {

    /**
     * The success mapper ignores the response body and always yields the Logout object, so only
     * the error path depends on the payload.
     */
    private val delegate: ResponseMapperDelegate<LogoutResponse, Logout, LogoutError> = ResponseMapperDelegate(
        successMapper = { Logout },
        errorMapper = logoutErrorMapper::map,
        gson = gson
    )

    override fun map(response: Response<LogoutResponse>): Either<Logout, LogoutError> = delegate.map(response)
}
