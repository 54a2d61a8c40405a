/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.oauth_code

import ru.torbetra.tutu_id_core.domain.model.OauthCodeError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class OauthCodeExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): OauthCodeError =
        if (throwable is NoInternetException) OauthCodeError.NoInternet else OauthCodeError.Unknown(throwable)
}
