/*
 * Declares the account data the wallet can request: the money balance, the points balance, limits
 * and FAQ content. Each call suspends and yields either its content model or an Error.
 */
package ru.torbetra.wallet.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent
import ru.torbetra.wallet.core.domain.model.base.Error

interface WalletAccountRepo {

    suspend fun getBalanceMoney(): Either<BalanceMoneyContent, Error>

    suspend fun getBalancePoints(): Either<BalancePointsContent, Error>

    suspend fun getLimits(): Either<LimitsContent, Error>

    suspend fun getLkFaq(): Either<LkFaqContent, Error>
}
