/*
 * Builds the price data for one cached cart item, picking a variant by product type and the
 * available payment options. Hotels carry a local price only when offline payment is available,
 * and transport carries a booking price only when pay-later is available. Otherwise both fall back
 * to Default with the full price and the price list.
 */
package ru.torbetra.checkout.core.data.repo

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.result.OfferPriceData
import ru.torbetra.checkout.core.domain.models.result.OfferPriceError
import ru.torbetra.checkout.core.domain.repo.CartRepo
import ru.torbetra.checkout.core.domain.repo.OfferPriceRepo
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.utils.Either

internal class OfferPriceRepoImpl @Inject constructor(
    private val cartRepo: CartRepo,
) : OfferPriceRepo {

    override suspend fun getOfferPrice(
        cartItemId: String,
    ): Either<OfferPriceData, OfferPriceError> {
        // An unknown cartItemId returns CartItemNotFound before any price field is read.
        val cartItem = cartRepo.findCartItemInCache(cartItemId)
            ?: return Either.Right(OfferPriceError.CartItemNotFound)
        val fullPrice = cartItem.detailedPrice.full
        val priceList = cartItem.priceList
        val availablePaymentOptions = cartItem.offerPack.availablePaymentOptions

        // This when has no else branch, so every Product subtype needs a branch here.
        val offerPriceData = when (cartItem.offerPack.product) {
            is Product.Hotels -> {
                val localPrice =
                    (availablePaymentOptions.offline as? AvailablePaymentOptions.Offline.Available)?.localPrice
                if (localPrice != null) {
                    OfferPriceData.WithLocalPrice(fullPrice, priceList, localPrice)
                } else {
                    OfferPriceData.Default(offerPrice = fullPrice, offerPricePositions = priceList)
                }
            }

            is Product.Transport -> {
                val price =
                    (availablePaymentOptions.payLater as? AvailablePaymentOptions.PayLater.Available)?.price
                if (price != null) {
                    OfferPriceData.WithBookingPrice(fullPrice, priceList, price)
                } else {
                    OfferPriceData.Default(offerPrice = fullPrice, offerPricePositions = priceList)
                }
            }
        }
        // Once the cart item is found, the result is always Left.
        return Either.Left(offerPriceData)
    }
}
