/*
 * Loads points info from the payment methods of the cart whose id is read from CartCache, and
 * wraps it in Either: Left for success and Right for a mapped error. The private extension does
 * the fetch and turns any failure into null.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.models.payment.PointsInfoApiModel
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.mappers.api.TutuPointsInfoMapper
import ru.torbetra.checkout.core.data.mappers.error.TutuPointsInfoErrorMapper
import ru.torbetra.checkout.core.domain.models.base.TutuPointsInfo
import ru.torbetra.checkout.core.domain.models.result.GetTutuPointsError
import ru.torbetra.checkout.core.domain.repo.TutuPointsRepo
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

internal class TutuPointsRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val successMapper: TutuPointsInfoMapper,
    private val errorMapper: TutuPointsInfoErrorMapper,
) : TutuPointsRepo {
    override suspend fun getTutuPoints(): Either<TutuPointsInfo, GetTutuPointsError> = try {
        // Because the helper swallows its own failures, a missing or failed response becomes
        // TutuPointsInfo.Unavailable rather than an error, so the catch below is reached only when
        // successMapper throws.
        Either.Left(value = cartApi.getPointsInfo()?.let { successMapper.map(pointsInfo = it) } ?: TutuPointsInfo.Unavailable)
    } catch (e: Throwable) {
        Timber.e(e)
        Either.Right(value = errorMapper.map(throwable = e))
    }

    // Any failure while loading the cart or payment methods yields null
    private suspend fun CartApi.getPointsInfo(): PointsInfoApiModel? = runCatching {
        this
            .getPaymentMethods(cartId = cartCache.get().cart.id)
            .data
            .pointsInfo
    }.getOrNull()
}
