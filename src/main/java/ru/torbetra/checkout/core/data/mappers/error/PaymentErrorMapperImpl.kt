/*
 * Converts payment-step failures into typed results with one rule applied three times.
 * NoCachedCartError becomes that type's CartNotExist. Every other throwable is classified by the
 * shared GeneralErrorMapper and wrapped in General. A new payment operation needs its own method
 * and result type following the same when.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject
import ru.torbetra.checkout.core.data.cache.errors.NoCachedCartError
import ru.torbetra.checkout.core.domain.models.result.CancelPaymentError
import ru.torbetra.checkout.core.domain.models.result.PaymentMethodsError
import ru.torbetra.checkout.core.domain.models.result.PaymentStatusError

class PaymentErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper
) : PaymentErrorMapper {

    /**
     * For example, a missing cart while listing methods yields PaymentMethodsError.CartNotExist.
     */
    override fun mapToPaymentMethodsError(throwable: Throwable): PaymentMethodsError {
        return when (throwable) {
            is NoCachedCartError -> PaymentMethodsError.CartNotExist
            else -> PaymentMethodsError.General(generalErrorMapper.map(throwable))
        }
    }

    /**
     * The same rule, producing PaymentStatusError.
     */
    override fun mapToPaymentStatusError(throwable: Throwable): PaymentStatusError {
        return when (throwable) {
            is NoCachedCartError -> PaymentStatusError.CartNotExist
            else -> PaymentStatusError.General(generalErrorMapper.map(throwable))
        }
    }

    /**
     * The same rule, producing CancelPaymentError.
     */
    override fun mapToCancelPaymentError(throwable: Throwable): CancelPaymentError {
        return when (throwable) {
            is NoCachedCartError -> CancelPaymentError.CartNotExist
            else -> CancelPaymentError.General(generalErrorMapper.map(throwable))
        }
    }
}
