/*
 * Internal contract for payment lookups: the bank list and one payment's top-up status, each
 * suspending and yielding the result or an Error.
 */
package ru.torbetra.wallet.core.domain.repo

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.payment.TopUpStatus
import ru.torbetra.wallet.core.domain.model.result.BanksData

interface WalletPaymentRepo {

    suspend fun getBanks(): Either<BanksData, Error>

    suspend fun getTopUpStatus(paymentId: String): Either<TopUpStatus, Error>
}
