/*
 * Opens the wallet by accepting agreements through the screen repository, using the value carried
 * by the top-up flow. Unit on Left means success. Only the top-up flow can do this.
 */
package ru.torbetra.wallet.solution.domain.promo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig

internal class OpenWalletUseCase @Inject constructor(
    private val solutionConfig: WalletSolutionConfig,
    private val screenRepo: WalletScreenRepo,
) {

    suspend operator fun invoke(): Either<Unit, GeneralError> =
        when (val flow = solutionConfig.flow) {
            is WalletSolutionConfig.Flow.TopUp -> screenRepo.acceptAgreements(flow.paymentId.value.value)
            // These flows never reach the repository and always return GeneralError.Unknown.
            WalletSolutionConfig.Flow.PersonalAccount,
            WalletSolutionConfig.Flow.Promo -> Either.Right(GeneralError.Unknown)
        }
}
