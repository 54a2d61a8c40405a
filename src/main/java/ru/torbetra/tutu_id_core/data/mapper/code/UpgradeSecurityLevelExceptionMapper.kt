/*
 * Translates a throwable into the typed error for the start step or the complete step of a
 * security level upgrade. The class holds no state, so the single shared instance can be used
 * anywhere.
 */
package ru.torbetra.tutu_id_core.data.mapper.code

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError

@Singleton
class UpgradeSecurityLevelExceptionMapper @Inject constructor() {

    /**
     * NoInternetException maps to NoInternet, and any other throwable is wrapped in Unknown with
     * the cause kept.
     */
    fun mapToStartException(throwable: Throwable): UpgradeSecurityLevelStartError {
        return when (throwable) {
            is NoInternetException -> UpgradeSecurityLevelStartError.NoInternet
            else -> UpgradeSecurityLevelStartError.Unknown(throwable)
        }
    }

    fun mapToCompleteException(throwable: Throwable): UpgradeSecurityLevelCompleteError {
        return when (throwable) {
            is NoInternetException -> UpgradeSecurityLevelCompleteError.NoInternet
            else -> UpgradeSecurityLevelCompleteError.Unknown(throwable)
        }
    }
}
