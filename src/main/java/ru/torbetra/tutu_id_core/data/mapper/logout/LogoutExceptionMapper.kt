/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.logout

import ru.torbetra.tutu_id_core.domain.model.LogoutError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
class LogoutExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): LogoutError =
        if (throwable is NoInternetException) LogoutError.NoInternet else LogoutError.Unknown(throwable)
}
