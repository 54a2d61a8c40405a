/*
 * Declares how a failed coupon application becomes its result type.
 */
package ru.torbetra.checkout.core.data.mappers.error

import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError

interface CouponErrorMapper {

    fun mapToAcceptCouponError(throwable: Throwable): AcceptCouponError
}
