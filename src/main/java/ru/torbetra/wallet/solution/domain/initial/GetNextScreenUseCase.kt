/*
 * Picks the first wallet screen from the configured flow. The top-up flow asks the screen
 * repository, while the personal-account and promo flows map straight to fixed screens without any
 * call. Results put the screen on Left and a GeneralError on Right.
 */
package ru.torbetra.wallet.solution.domain.initial

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.WalletSolutionConfig

class GetNextScreenUseCase @Inject constructor(
    private val solutionConfig: WalletSolutionConfig,
    private val screenRepo: WalletScreenRepo,
) {

    suspend operator fun invoke(): Either<WalletNextScreen, GeneralError> =
        when (val flow = solutionConfig.flow) {
            is WalletSolutionConfig.Flow.TopUp -> {
                // The repository's error side is the wider Error type, so it is narrowed here to
                // GeneralError. Success is re-wrapped in a new Left because the Either's error
                // type differs.
                when (val result = screenRepo.getNextScreen(flow.paymentId.value.value)) {
                    is Either.Left -> Either.Left(result.value)
                    is Either.Right -> when (val error = result.value) {
                        // An expired verification sends the user to authorization instead of failing
                        Error.VerificationExpired -> Either.Left(WalletNextScreen.AUTH)
                        is GeneralError -> Either.Right(error)
                    }
                }
            }

            // This screen comes from the config alone, so this branch never fails.
            WalletSolutionConfig.Flow.PersonalAccount -> {
                Either.Left(WalletNextScreen.PERSONAL_ACCOUNT)
            }

            WalletSolutionConfig.Flow.Promo -> {
                Either.Left(WalletNextScreen.PROMO)
            }
        }
}
