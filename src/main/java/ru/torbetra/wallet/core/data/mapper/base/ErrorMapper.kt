/*
 * Turns a thrown error into the domain Error, singling out expired verification and handing every
 * other throwable to GeneralErrorMapper.
 */
package ru.torbetra.wallet.core.data.mapper.base

import javax.inject.Inject
import ru.torbetra.wallet.core.data.api.error.VerificationExpiredError
import ru.torbetra.wallet.core.domain.model.base.Error

class ErrorMapper @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper,
) {
    fun map(throwable: Throwable): Error {
        // Only VerificationExpiredError bypasses the general mapping.
        return when (throwable) {
            is VerificationExpiredError -> Error.VerificationExpired
            else -> generalErrorMapper.map(throwable)
        }
    }
}
