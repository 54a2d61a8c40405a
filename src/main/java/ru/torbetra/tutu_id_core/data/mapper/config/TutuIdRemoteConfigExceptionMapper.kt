/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.config

import ru.torbetra.tutu_id_core.domain.model.TutuIdRemoteConfigError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class TutuIdRemoteConfigExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): TutuIdRemoteConfigError =
        if (throwable is NoInternetException) TutuIdRemoteConfigError.NoInternet else TutuIdRemoteConfigError.Unknown(throwable)
}
