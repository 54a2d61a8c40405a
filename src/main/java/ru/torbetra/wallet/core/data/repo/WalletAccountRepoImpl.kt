/*
 * Fetches the wallet account's money balance, points balance, limits and FAQ content from
 * WalletApi and turns each raw response into a domain model through WalletAccountResponseMapper.
 * Every getter runs through mapToResult, so success arrives as Left, and any exception from the
 * request or the mapping becomes an Error in Right instead of propagating.
 */
package ru.torbetra.wallet.core.data.repo

import javax.inject.Inject

import ru.torbetra.foundation.utils.Either
import ru.torbetra.wallet.core.data.api.WalletApi
import ru.torbetra.wallet.core.data.mapper.account.WalletAccountResponseMapper
import ru.torbetra.wallet.core.data.mapper.base.ErrorMapper
import ru.torbetra.wallet.core.domain.model.account.BalanceMoneyContent
import ru.torbetra.wallet.core.domain.model.account.BalancePointsContent
import ru.torbetra.wallet.core.domain.model.account.LimitsContent
import ru.torbetra.wallet.core.domain.model.account.LkFaqContent
import ru.torbetra.wallet.core.domain.model.base.Error
import ru.torbetra.wallet.core.domain.repo.WalletAccountRepo

class WalletAccountRepoImpl @Inject constructor(
        private val api: WalletApi,
        private val responseMapper: WalletAccountResponseMapper,
        private val errorMapper: ErrorMapper,
) : WalletAccountRepo {

    /**
     * The mapper call sits inside the wrapped block, so a failure while mapping a response is
     * reported as an Error just like a failed request.
     */
    override suspend fun getBalanceMoney(): Either<BalanceMoneyContent, Error> = mapToResult {
        responseMapper.mapBalanceMoneyResponse(api.getBalanceMoney())
    }

    override suspend fun getBalancePoints(): Either<BalancePointsContent, Error> = mapToResult {
        responseMapper.mapBalancePointsResponse(api.getBalancePoints())
    }

    override suspend fun getLimits(): Either<LimitsContent, Error> = mapToResult {
        responseMapper.mapLimitsResponse(api.getLimits())
    }

    override suspend fun getLkFaq(): Either<LkFaqContent, Error> = mapToResult {
        responseMapper.mapLkFaqResponse(api.getLkFaq())
    }

    // Wraps the action's result in Left; any thrown error is mapped and returned in Right.
    private inline fun <R> mapToResult(action: () -> R): Either<R, Error> {
        // Being inline lets the action call suspending WalletApi methods, because its body is
        // inlined into each suspend getter rather than run as an ordinary lambda.
        return try {
            Either.Left(action())
        } catch (e: Throwable) {
            Either.Right(errorMapper.map(e))
        }
    }

}
