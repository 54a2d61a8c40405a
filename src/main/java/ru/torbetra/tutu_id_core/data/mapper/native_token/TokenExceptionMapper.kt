/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.native_token

import ru.torbetra.tutu_id_core.domain.model.TokenError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class TokenExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): TokenError =
        if (throwable is NoInternetException) TokenError.NoInternet else TokenError.Unknown(throwable)
}
