/*
 * Reduces any throwable to a GeneralError: a missing connection keeps its own case, and everything
 * else becomes Unknown.
 */
package ru.torbetra.wallet.core.data.mapper.base

import javax.inject.Inject
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.wallet.core.data.api.error.InvalidResponseError
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import timber.log.Timber

class GeneralErrorMapper @Inject constructor() {
    fun map(throwable: Throwable): GeneralError = when (throwable) {
        is NoInternetException -> GeneralError.NoInternet

        is InvalidResponseError -> {
            // Malformed responses are logged first, because Unknown alone would hide their cause.
            Timber.e(throwable)
            GeneralError.Unknown
        }

        else -> GeneralError.Unknown
    }
}
