/*
 * Loads promo screen content, with the injected PromoScreenConfig deciding between the top-up
 * promo and the short promo repository calls. The repository's result is returned as is.
 */
package ru.torbetra.wallet.solution.domain.promo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.core.domain.repo.WalletScreenRepo
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig

internal class GetPromoScreenContentUseCase @Inject constructor(
    private val screenConfig: PromoScreenConfig,
    private val screenRepo: WalletScreenRepo,
) {

    suspend operator fun invoke(): Either<WalletPromoScreenContent, GeneralError> =
        when (screenConfig) {
            // Because this when is an expression, a new PromoScreenConfig value will not compile
            // until it gets its own branch here.
            PromoScreenConfig.FOR_TOP_UP -> screenRepo.getScreenContentForPromo()
            PromoScreenConfig.SHORT -> screenRepo.getScreenContentForShortPromo()
        }
}
