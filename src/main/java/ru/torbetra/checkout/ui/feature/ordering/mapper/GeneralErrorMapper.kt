/*
 * Reduces agreement and cart errors to a GeneralError. General variants pass their wrapped value
 * through unchanged, and every other case collapses to Unknown.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.result.AcceptAgreementsError
import ru.torbetra.checkout.core.domain.models.result.CartError
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

internal class GeneralErrorMapper @Inject constructor() {
    fun map(error: AcceptAgreementsError): GeneralError {
        return when (error) {
            is AcceptAgreementsError.General -> error.value
            AcceptAgreementsError.CartNotExist -> GeneralError.Unknown
        }
    }

    fun map(error: CartError): GeneralError {
        return when (error) {
            is CartError.General -> error.value
            // Both missing-cart and missing-item cases map to the same Unknown, so the caller
            // cannot tell them apart.
            CartError.CartNotExist -> GeneralError.Unknown
            CartError.CartItemDoesNotExist -> GeneralError.Unknown
        }
    }
}
