/*
 * Waits for a top-up payment to settle by polling its status every five seconds, then maps the
 * final status or error to a TopUpResult; Left holds a status and Right an error.
 */
package ru.torbetra.wallet.solution.domain.base

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.payment.TopUpStatus
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo
import ru.torbetra.wallet.solution.domain.base.model.TopUpResult
import ru.torbetra.wallet.solution.utils.retry
import timber.log.Timber

class WaitTopUpUseCase @Inject constructor(
    private val paymentRepo: WalletPaymentRepo,
) {

    /**
     * Errors other than an expired verification do not stop the wait, so repeated failures keep
     * polling; only a completed status or an expired verification ends it.
     */
    suspend operator fun invoke(paymentId: String): TopUpResult {
        // Polls the top up status until it is completed or verification expires
        val result = retry(
            { paymentRepo.getTopUpStatus(paymentId) },
            { result, _ ->
                when (result) {
                    is Either.Left -> result.value.isCompleted()
                    is Either.Right -> result.value is Error.VerificationExpired
                }
            },
            WAIT_RETRY_COUNT,
            delay = WAIT_DELAY_MS,
        )
        return when (result) {
            is Either.Left -> when (result.value) {
                TopUpStatus.SUCCESS -> TopUpResult.SUCCESS
                TopUpStatus.FAIL -> TopUpResult.FAIL
                // Reached only if retry returns a status that is still waiting, which is reported
                // as a failure.
                TopUpStatus.WAITING -> {
                    Timber.e("Top up waiting not completed within expected time")
                    TopUpResult.FAIL
                }
            }
            is Either.Right -> when (result.value) {
                Error.VerificationExpired -> TopUpResult.VERIFICATION_EXPIRED
                is GeneralError -> {
                    Timber.e("Top up waiting ended with error: ${result.value}")
                    TopUpResult.FAIL
                }
            }
        }
    }

    private companion object {
        /**
         * Int.MAX_VALUE attempts, 5000 ms apart, make the polling practically unbounded until a
         * stopping result arrives.
         */
        private const val WAIT_RETRY_COUNT = Int.MAX_VALUE
        private const val WAIT_DELAY_MS = 5_000L
    }
}
