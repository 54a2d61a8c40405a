/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id

import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class ClientIdExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): ClientIdError =
        if (throwable is NoInternetException) ClientIdError.NoInternet else ClientIdError.Unknown(throwable)
}
