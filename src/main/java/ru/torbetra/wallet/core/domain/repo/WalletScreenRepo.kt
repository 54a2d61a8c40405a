/*
 * Internal contract for the wallet's screen flow: accepting agreements, asking which screen comes
 * next, and loading content for the promo, short promo, limits and top-up push screens. Every call
 * suspends and returns either a result or an error.
 */
package ru.torbetra.wallet.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.base.GeneralError
import ru.torbetra.wallet.core.domain.model.screen.WalletLimitsScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletNextScreen
import ru.torbetra.wallet.core.domain.model.screen.WalletPromoScreenContent
import ru.torbetra.wallet.core.domain.model.screen.WalletTopUpPushScreenContent

interface WalletScreenRepo {

    suspend fun acceptAgreements(paymentId: String): Either<Unit, GeneralError>

    /**
     * This is the only call here that fails with Error rather than GeneralError, and it accepts a
     * null paymentId.
     */
    suspend fun getNextScreen(paymentId: String): Either<WalletNextScreen, Error>

    suspend fun getScreenContentForPromo(): Either<WalletPromoScreenContent, GeneralError>

    suspend fun getScreenContentForLimits(): Either<WalletLimitsScreenContent, GeneralError>

    suspend fun getScreenContentForTopUpPush(
        paymentId: String,
    ): Either<WalletTopUpPushScreenContent, GeneralError>

    suspend fun getScreenContentForShortPromo(): Either<WalletPromoScreenContent, GeneralError>
}
