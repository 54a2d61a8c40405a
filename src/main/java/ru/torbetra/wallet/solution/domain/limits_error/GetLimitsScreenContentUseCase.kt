/*
 * Fetches the limits-error screen content from the screen repository, passing its content (Left)
 * or GeneralError (Right) through unchanged.
 */
package ru.torbetra.wallet.solution.domain.limits_error

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletLimitsScreenContent
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo

class GetLimitsScreenContentUseCase @Inject constructor(
    private val screenRepo: WalletScreenRepo,
) {

    suspend operator fun invoke(): Either<WalletLimitsScreenContent, GeneralError> =
        screenRepo.getScreenContentForLimits()
}
