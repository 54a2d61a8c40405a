/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.reference_token

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class LoginByReferenceTokenExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): LoginByReferenceTokenError =
        if (throwable is NoInternetException) LoginByReferenceTokenError.NoInternet else LoginByReferenceTokenError.Unknown(throwable)
}
