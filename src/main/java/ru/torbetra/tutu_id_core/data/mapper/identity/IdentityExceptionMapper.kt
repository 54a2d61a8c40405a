/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity

import ru.torbetra.tutu_id_core.domain.model.IdentityError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class IdentityExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): IdentityError =
        if (throwable is NoInternetException) IdentityError.NoInternet else IdentityError.Unknown(throwable)
}
