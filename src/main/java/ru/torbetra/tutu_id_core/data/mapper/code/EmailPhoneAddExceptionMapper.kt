/*
 * Converts a throwable into the domain error for either the start step or the complete step of
 * adding an email or phone. Both methods follow the same rule: NoInternetException becomes
 * NoInternet.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError

@Singleton
class EmailPhoneAddExceptionMapper @Inject constructor() {

    /**
     * Any throwable other than NoInternetException is wrapped in Unknown, which keeps the original
     * exception.
     */
    fun mapToStartException(throwable: Throwable): EmailPhoneAddStartError {
        return when (throwable) {
            is NoInternetException -> EmailPhoneAddStartError.NoInternet
            else -> EmailPhoneAddStartError.Unknown(throwable)
        }
    }

    fun mapToCompleteException(throwable: Throwable): EmailPhoneAddCompleteError {
        return when (throwable) {
            is NoInternetException -> EmailPhoneAddCompleteError.NoInternet
            else -> EmailPhoneAddCompleteError.Unknown(throwable)
        }
    }
}
