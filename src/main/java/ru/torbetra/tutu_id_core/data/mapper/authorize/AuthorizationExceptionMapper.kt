/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.authorize

import ru.torbetra.tutu_id_core.domain.model.AuthorizationError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class AuthorizationExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): AuthorizationError =
        if (throwable is NoInternetException) AuthorizationError.NoInternet else AuthorizationError.Unknown(throwable)
}
