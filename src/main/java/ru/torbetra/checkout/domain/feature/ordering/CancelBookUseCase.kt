/*
 * Cancels a booking for a product. For trains it passes the cart repository's
 * cancelBookingAndPayment to retryEither, together with RETRY_COUNT and a check that the cart
 * status is not BOOKED; avia, hotel and bus orders return without touching the repository.
 */
package ru.torbetra.checkout.domain.feature.ordering

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.cart.Cart
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.utils.retryEither
import ru.torbetra.foundation.models.Product

internal class CancelBookUseCase @Inject constructor(
    private val cartRepo: CartRepo,
) {

    private companion object {
        private const val RETRY_COUNT = 5
    }

    suspend operator fun invoke(product: Product) {
        @Suppress("KotlinConstantConditions")
        when (product) {
            Product.Transport.Train -> {
                retryEither(
                    block = cartRepo::cancelBookingAndPayment,
                    stopCondition = { it.status != Cart.Status.BOOKED },
                    times = RETRY_COUNT,
                )
            }

            Product.Transport.Avia,
            Product.Hotels,
            Product.Transport.Bus,
            -> Unit
        }
    }
}
