/*
 * Maps a request that failed before an answer: no internet, or an unknown throwable.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods

import ru.torbetra.tutu_id_core.domain.model.AvailableLoginTypesError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.solution.network.exception.NoInternetException

@Singleton
internal class AvailableLoginMethodsExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): AvailableLoginTypesError =
        if (throwable is NoInternetException) AvailableLoginTypesError.NoInternet else AvailableLoginTypesError.Unknown(throwable)
}
