/*
 * Loads the content for the top-up push screen, but only when the solution runs in the top-up
 * flow, and passes that flow's value to the repository.
 */
package ru.torbetra.wallet.solution.domain.anonymous_top_up

import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletTopUpPushScreenContent
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig

class GetTopUpPushScreenContentUseCase @Inject constructor(
    private val solutionConfig: WalletSolutionConfig,
    private val screenRepo: WalletScreenRepo,
) {
    suspend operator fun invoke(): Either<WalletTopUpPushScreenContent, GeneralError> {
        return when (val flow = solutionConfig.flow) {
            // These flows have no top-up push content, so they return an unknown error on the
            // Right (error) side without calling the repository.
            WalletSolutionConfig.Flow.PersonalAccount, WalletSolutionConfig.Flow.Promo -> Either.Right(GeneralError.Unknown)
            is WalletSolutionConfig.Flow.TopUp -> {
                screenRepo.getScreenContentForTopUpPush(flow.paymentId.value.value)
            }
        }
    }
}
