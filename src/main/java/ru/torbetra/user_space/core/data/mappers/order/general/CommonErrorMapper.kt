/*
 * Reduces any failure to a two-value CommonError: only a NoInternetException itself becomes
 * NO_INTERNET, and everything else, including an exception that wraps one as its cause, becomes
 * UNKNOWN.
 */
package ru.torbetra.user_space.core.data.mappers.order.general

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.user_space.core.domain.model.order.result.CommonError

@Singleton
class CommonErrorMapper @Inject constructor() {

    fun map(throwable: Throwable): CommonError =
        when(throwable) {
            is NoInternetException -> CommonError.NO_INTERNET
            else -> CommonError.UNKNOWN
        }
}
