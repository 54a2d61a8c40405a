/*
 * Keeps the latest coupon info and accepted coupon in memory. Each value has its own mutex, so
 * suspend reads and writes of one value never interleave, while the two values stay independent.
 * Getters return null until the matching setter runs, and setters overwrite.
 */
package ru.torbetra.checkout.core.data.cache

import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.checkout.core.data.api.models.payment.CouponInfoApiModel
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon

internal class CouponInMemoryCacheImpl @Inject constructor() : CouponCache {

    private var inMemoryCouponInfo: CouponInfoApiModel? = null
    /**
     * This is a separate lock from acceptedCouponMutex, so coupon-info calls never wait on
     * accepted-coupon calls.
     */
    private val couponInfoMutex = Mutex()

    private var inMemoryAcceptedCoupon: AcceptedCoupon? = null
    private val acceptedCouponMutex = Mutex()

    override suspend fun getCouponInfo(): CouponInfoApiModel? = couponInfoMutex.withLock {
        inMemoryCouponInfo
    }

    override suspend fun setCouponInfo(couponInfo: CouponInfoApiModel) = couponInfoMutex.withLock {
        inMemoryCouponInfo = couponInfo
    }

    override suspend fun getAcceptedCoupon(): AcceptedCoupon? {
        acceptedCouponMutex.withLock {
            // Returning from inside withLock still releases the lock, because withLock unlocks in
            // a finally block.
            return inMemoryAcceptedCoupon
        }
    }

    override suspend fun setAcceptedCoupon(acceptedCoupon: AcceptedCoupon) {
        acceptedCouponMutex.withLock {
            inMemoryAcceptedCoupon = acceptedCoupon
        }
    }
}
