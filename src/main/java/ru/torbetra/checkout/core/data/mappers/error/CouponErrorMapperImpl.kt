/*
 * Sorts coupon failures into two kinds. A CouponError keeps its own message as Specific, so the
 * user can see it. Any other throwable goes through GeneralErrorMapper.
 */
package ru.torbetra.checkout.core.data.mappers.error

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.errors.CouponError
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError

class CouponErrorMapperImpl @Inject constructor(
    private val generalErrorMapper: GeneralErrorMapper
) : CouponErrorMapper {

    override fun mapToAcceptCouponError(throwable: Throwable): AcceptCouponError {
        // The branch order matters only if CouponError is caught before the general fallback,
        // which it is.
        return when (throwable) {
            is CouponError -> AcceptCouponError.Specific(errorMessage = throwable.errorMessage)
            else -> AcceptCouponError.General(generalErrorMapper.map(throwable))
        }
    }
}
