/*
 * Sealed failure outcomes, so an exhaustive when must handle all four cases.
 */
package ru.torbetra.checkout.core.domain.models.result.base

import ru.torbetra.checkout.core.domain.models.base.Error

sealed interface GeneralError {

    data object NoInternet : GeneralError

    data object CartAlreadyPaid : GeneralError

    data object Unknown : GeneralError

    /**
     * The only case that carries a numeric code and a message.
     */
    data class WithMessage(val code: Int, val errorMessage: Error.Message) : GeneralError
}
