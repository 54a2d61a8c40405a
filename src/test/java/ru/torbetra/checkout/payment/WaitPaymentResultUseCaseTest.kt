/*
 * Checks how WaitPaymentResultUseCase turns a sequence of statuses from PaymentRepo into a final
 * PaymentResult. StatusRepo answers each getPaymentStatus call with the next queued status and
 * counts the calls, so the test can see how often the use case asked. Under runTest, any delay the
 * use case waits between polls passes in virtual time.
 */
package ru.torbetra.checkout.payment

import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentStatus
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.core.domain.models.result.PaymentStatusError
import ru.torbetra.checkout.core.domain.repo.PaymentRepo
import ru.torbetra.checkout.payment.domain.payment_waiting.WaitPaymentResultUseCase
import ru.torbetra.checkout.payment.domain.payment_waiting.model.PaymentResult
import ru.torbetra.foundation.utils.Either

// The waiting screen polls the payment status until the bank has answered.
class WaitPaymentResultUseCaseTest {

    /**
     * Only getPaymentStatus is implemented. removeFirst throws once the queue is empty, so a use
     * case that asks more times than statuses were queued fails the test.
     */
    private class StatusRepo(vararg statuses: PaymentStatus) : PaymentRepo {
        private val answers = ArrayDeque(statuses.toList())
        var calls = 0

        override suspend fun getPaymentStatus(): Either<PaymentStatus, PaymentStatusError> {
            calls++
            return Either.Left(answers.removeFirst())
        }
        override suspend fun getPaymentMethods() = error("not used")
        override suspend fun createPayment(type: PaymentMethod.Type, purchaseFlow: PurchaseFlow, coupon: String?, tutuPoints: Price?) =
            error("not used")
        override suspend fun cancelPayment() = error("not used")
    }

    @Test
    fun `waits through pending statuses and reports the bank's answer`() = runTest {
        val paid = StatusRepo(PaymentStatus.WAITING, PaymentStatus.WAITING, PaymentStatus.PAID)
        assertEquals(PaymentResult.PAID, WaitPaymentResultUseCase(paid)())
        // Two WAITING answers and then PAID: the use case stops at the first final status, after
        // exactly three calls.
        assertEquals(3, paid.calls)

        val failed = StatusRepo(PaymentStatus.FAILED)
        assertEquals(PaymentResult.FAILED, WaitPaymentResultUseCase(failed)())
    }

    @Test
    fun `a payment still pending after the last try counts as failed`() = runTest {
        // Eleven WAITING answers: the use case must report FAILED without a twelfth request,
        // because that request would throw on the empty queue.
        val pending = StatusRepo(*Array(11) { PaymentStatus.WAITING })
        assertEquals(PaymentResult.FAILED, WaitPaymentResultUseCase(pending)())
    }
}
