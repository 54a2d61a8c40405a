/*
 * Accepts a coupon in two steps. First it may add the selected upsales to the cart item. Then it
 * sends the coupon code to the coupon repository together with the customer's email, when one is
 * known. The email comes from the current customer, or else from local storage.
 */
package ru.torbetra.checkout.domain.base.use_case

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.CartItem
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.checkout.core.domain.models.upsale.SelectedUpsaleId
import ru.torbetra.checkout.core.domain.models.validation.validated.customer.ValidatedEmail
import ru.torbetra.checkout.core.domain.repo.CouponRepo
import ru.torbetra.checkout.core.domain.repo.CustomerRepo
import ru.torbetra.checkout.core.domain.repo.UpsalesRepo
import ru.torbetra.foundation.utils.Either

internal class AcceptCouponUseCaseImpl @Inject constructor(
    private val customerRepo: CustomerRepo,
    private val upsalesRepo: UpsalesRepo,
    private val couponRepo: CouponRepo
) : AcceptCouponUseCase {

    override suspend fun acceptCoupon(
        cartItemId: CartItem.Id,
        selectedUpsaleIds: List<SelectedUpsaleId>,
        coupon: String,
        canAddUpsales: Boolean,
    ): Either<AcceptedCoupon, AcceptCouponError> {
        // When canAddUpsales is false, selectedUpsaleIds are ignored and only the coupon is sent.
        if (canAddUpsales) upsalesRepo.addUpsales(cartItemId.value, selectedUpsaleIds)

        // The email is looked up after the upsales are added, so the coupon request is always the
        // last repository call.
        val email = getCustomerEmail()

        return couponRepo.acceptCoupon(coupon, email?.value.orEmpty())
    }

    /**
     * The current customer's contact email wins. Otherwise a locally stored email is wrapped with
     * ValidatedEmail.create. If neither exists, the result is null and the coupon is requested
     * without an email.
     */
    private suspend inline fun getCustomerEmail(): ValidatedEmail? {
        return customerRepo.getCurrentCustomer()
            ?.contactInfo
            ?.email
            ?: customerRepo.getFromLocalStorage()
                ?.email
                ?.let { ValidatedEmail.create(it) }
    }

}
