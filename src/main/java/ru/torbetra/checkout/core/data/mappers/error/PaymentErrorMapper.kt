/*
 * Declares one conversion per payment operation: listing methods, checking status and cancelling.
 * Each turns any throwable into that operation's error type.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.CancelPaymentError
import ru.torbetra.checkout.core.domain.models.result.PaymentMethodsError
import ru.torbetra.checkout.core.domain.models.result.PaymentStatusError

interface PaymentErrorMapper {

    fun mapToPaymentMethodsError(throwable: Throwable): PaymentMethodsError

    fun mapToPaymentStatusError(throwable: Throwable): PaymentStatusError

    fun mapToCancelPaymentError(throwable: Throwable): CancelPaymentError
}
