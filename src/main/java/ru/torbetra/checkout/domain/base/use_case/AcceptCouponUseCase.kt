/*
 * Contract for applying a coupon to a cart item. Selected upsales may be added in the same call,
 * and the result is the accepted coupon or an AcceptCouponError.
 */
package ru.torbetra.checkout.domain.base.use_case

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.foundation.utils.Either

internal interface AcceptCouponUseCase {

    /**
     * canAddUpsales decides whether selectedUpsaleIds are added before the coupon is applied.
     */
    suspend fun acceptCoupon(
        cartItemId: CartItem.Id,
        selectedUpsaleIds: List<SelectedUpsaleId>,
        coupon: String,
        canAddUpsales: Boolean
    ): Either<AcceptedCoupon, AcceptCouponError>
}
