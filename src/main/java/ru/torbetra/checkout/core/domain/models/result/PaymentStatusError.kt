/*
 * Describes why a payment status check failed: either a wrapped GeneralError or a cart that
 * doesn't exist.
 */
package ru.torbetra.checkout.core.domain.models.result

import kotlin.jvm.JvmInline

import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface PaymentStatusError {
    @JvmInline
    value class General(val value: GeneralError) : PaymentStatusError
    
    object CartNotExist : PaymentStatusError
}
