/*
 * Root error type; VerificationExpired is its one case shown here.
 */
package ru.torbetra.wallet.core.domain.model.base

sealed interface Error {
    data object VerificationExpired : Error
}
