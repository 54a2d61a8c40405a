/*
 * Loads the bank list and a top-up's status from WalletApi and converts the responses with
 * WalletPaymentResponseMapper. Each method uses the same try/catch: the mapped result goes in
 * Left, and any Throwable from the request or the mapping is turned into an Error by ErrorMapper
 * and returned in Right.
 */
package ru.torbetra.wallet.core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.data.api.WalletApi
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper
import ru.torbetra.wallet.core.data.mapper.payment.WalletPaymentResponseMapper
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.model.payment.TopUpStatus
import ru.torbetra.wallet.core.domain.model.result.BanksData
import ru.torbetra.wallet.core.domain.repo.WalletPaymentRepo

class WalletPaymentRepoImpl @Inject constructor(
        private val api: WalletApi,
        private val responseMapper: WalletPaymentResponseMapper,
        private val errorMapper: ErrorMapper
) : WalletPaymentRepo {

    override suspend fun getBanks(): Either<BanksData, Error> = try {
        Either.Left(responseMapper.mapGetBanksResponse(api.getBanks()))
    } catch (e: Throwable) {
        Either.Right(errorMapper.map(e))
    }

    /**
     * paymentId is passed unchanged to the refill-status request, whose response is mapped into a
     * TopUpStatus.
     */
    override suspend fun getTopUpStatus(paymentId: String): Either<TopUpStatus, Error> = try {
        Either.Left(responseMapper.mapGetRefillStatusResponse(api.getRefillStatus(paymentId)))
    } catch (e: Throwable) {
        Either.Right(errorMapper.map(e))
    }
}
