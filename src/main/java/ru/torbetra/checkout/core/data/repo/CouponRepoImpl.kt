/*
 * Supplies checkout coupon data. Coupon info is read from the coupon cache first; otherwise it is
 * fetched from the cart's payment methods and cached. Applying a coupon sends the coupon and email
 * against the cached cart id and wraps the outcome in an Either. Accepted coupons are stored in
 * and read from the same coupon cache. Both network paths need the cart cache to already hold a
 * cart.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.CartApi
import ru.torbetra.checkout.core.data.api.models.payment.CouponInfoApiModel
import ru.torbetra.checkout.core.data.cache.CartCache
import ru.torbetra.checkout.core.data.cache.CouponCache
import ru.torbetra.checkout.core.data.mappers.api.CouponInfoMapper
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapper
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapper
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapper
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.CouponInfo
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.foundation.utils.Either
import timber.log.Timber

internal class CouponRepoImpl @Inject constructor(
    private val cartApi: CartApi,
    private val cartCache: CartCache,
    private val couponCache: CouponCache,
    private val couponInfoMapper: CouponInfoMapper,
    private val couponRequestMapper: CouponRequestMapper,
    private val couponResponseMapper: ApplyCouponResponseMapper,
    private val couponErrorMapper: CouponErrorMapper,
) : CouponRepo {

    override suspend fun getCouponInfo(): CouponInfo? {
        // A cached value skips the network. A missing one falls through to the private fetch
        // below, which yields null instead of throwing.
        val couponInfoApiModel = couponCache.getCouponInfo() ?: cartApi.getCouponInfo()
        return couponInfoApiModel?.let(couponInfoMapper::map)
    }

    override suspend fun acceptCoupon(
        coupon: String,
        email: String,
    ): Either<AcceptedCoupon, AcceptCouponError> =
        try {
            val cartId = cartCache.get().cart.id
            val request = couponRequestMapper.createApplyCouponRequestBody(coupon, email)
            val response = cartApi.applyCoupon(cartId, request)
            val acceptedCoupon = couponResponseMapper.map(response, coupon)
            // Success is carried in Left and the mapped failure in Right, so callers must branch
            // on that orientation.
            Either.Left(acceptedCoupon)
        } catch (throwable: Throwable) {
            // Every failure ends up here, including a failed cart-cache read before any request is
            // sent.
            Timber.e(throwable)
            val acceptCouponError = couponErrorMapper.mapToAcceptCouponError(throwable)
            Either.Right(acceptCouponError)
        }

    override suspend fun saveAcceptedCoupon(acceptedCoupon: AcceptedCoupon) {
        couponCache.setAcceptedCoupon(acceptedCoupon)
    }

    override suspend fun getAcceptedCoupon(): AcceptedCoupon? {
        return couponCache.getAcceptedCoupon()
    }

    private suspend fun CartApi.getCouponInfo(): CouponInfoApiModel? {
        // runCatching turns any failure into null, so a missing cart or a failed request reads as
        // "no coupon info".
        return runCatching {
            val cartId = cartCache.get().cart.id
            val couponInfoApiModel = getPaymentMethods(cartId).data.couponInfo
            // The fetched value is cached before it is returned, so later calls are served from
            // the cache.
            couponCache.setCouponInfo(couponInfoApiModel)
            couponInfoApiModel
        }.getOrNull()
    }
}
