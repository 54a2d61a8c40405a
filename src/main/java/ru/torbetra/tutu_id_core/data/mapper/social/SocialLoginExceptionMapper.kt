/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.social

import ru.torbetra.tutu_id_core.domain.model.SocialLoginError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class SocialLoginExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): SocialLoginError =
        if (throwable is NoInternetException) SocialLoginError.NoInternet else SocialLoginError.Unknown(throwable)
}
