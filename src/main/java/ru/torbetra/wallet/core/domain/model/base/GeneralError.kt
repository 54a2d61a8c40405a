/*
 * General failures, unknown or no internet, that also count as Error.
 */
package ru.torbetra.wallet.core.domain.model.base

sealed interface GeneralError : Error {
    data object Unknown : GeneralError
    data object NoInternet : GeneralError
}
