/*
 * Base of the interactors that finish a sign-in: stores the tokens that the server gave.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo

/**
 * Subclasses share this base to persist tokens. The repo is private, so they reach it only through
 * saveTokenData.
 */
abstract class AbsLoginInteractor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
) {

    protected fun saveTokenData(login: Login) {
        // Turns the relative lifetime in seconds into an absolute epoch-millisecond time at the
        // moment of saving. With expiresIn 3600 at time T, expiresAt is T + 3,600,000; a null
        // expiresIn leaves expiresAt null.
        currentAccountCredentialRepo.saveTokenData(
            TokenData(
                accessToken = login.accessToken,
                refreshToken = login.refreshToken,
                expiresAt = login.expiresIn?.let { System.currentTimeMillis() + it * MILLIS_IN_SECOND },
            )
        )
    }

    private companion object {
        const val MILLIS_IN_SECOND = 1000L
    }
}
