/*
 * Gets the payment status from the repository through retryEither and reduces the outcome to a
 * two-valued PaymentResult. Either.Left carries a PaymentStatus and Either.Right carries an error.
 * Only PAID maps to PAID. FAILED, a status still WAITING and any error all map to FAILED, and the
 * last two also log a Timber error.
 */
package ru.torbetra.checkout.payment.domain.payment_waiting

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.PaymentStatus
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.core.utils.retryEither
import ru.torbetra.checkout.payment.domain.payment_waiting.model.PaymentResult
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

@ScreenScope
internal class WaitPaymentResultUseCase @Inject constructor(
    private val paymentRepo: PaymentRepo
) {
    suspend operator fun invoke(): PaymentResult {
        // PaymentStatus::isCompleted is the condition passed to retryEither, along with the count
        // and delay from the companion.
        val resultOrError = retryEither(
            block = paymentRepo::getPaymentStatus,
            stopCondition = PaymentStatus::isCompleted,
            times = WAITING_RETRY_COUNT,
            delay = WAITING_DELAY_MS
        )
        return when (resultOrError) {
            is Either.Left -> {
                // This when is an expression with no else branch, so a new PaymentStatus value
                // will not compile until it is mapped here.
                when (resultOrError.value) {
                    PaymentStatus.PAID -> PaymentResult.PAID
                    PaymentStatus.FAILED -> PaymentResult.FAILED
                    PaymentStatus.WAITING -> {
                        Timber.e("Payment waiting not completed within expected time")
                        PaymentResult.FAILED
                    }
                }
            }
            is Either.Right -> {
                Timber.e("Payment waiting ended with error: ${resultOrError.value}")
                PaymentResult.FAILED
            }
        }
    }

    private companion object {
        private const val WAITING_DELAY_MS: Long = 5000
        private const val WAITING_RETRY_COUNT: Int = 10
    }
}
