/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
class LoginByPasswordExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): EmailPasswordFlowError =
        if (throwable is NoInternetException) EmailPasswordFlowError.NoInternet else EmailPasswordFlowError.Unknown(throwable)
}
