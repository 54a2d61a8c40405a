/*
 * Builds the launch config for the promo code screen from checkout's request to open promos. The
 * source screen and the source product are translated separately. The screen decides whether a
 * config exists at all, while every product maps to some promo product. Both helpers are public
 * and can be used on their own.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod

class PromoCodeScreenConfigMapper @Inject constructor() {

    fun map(output: CheckoutSolutionOutput.OnOpenPromos): PromoCodeScreenConfig? {
        // Only CART, VOYAGERS and CONFIRM have a promo screen counterpart; any other source screen
        // ends here with null, and the product is not mapped.
        val screen = mapScreen(output.sourceScreen)
            ?: return null
        val product = mapProduct(output.sourceProduct)
        val navigation = PromoCodeScreenLaunchMethod.Navigation(screen = screen, product = product)
        return PromoCodeScreenConfig(navigation)
    }

    fun mapScreen(checkoutScreen: VisibleSource.Screen): PromoCodeScreenConfig.Screen? {
        return when (checkoutScreen) {
            VisibleSource.Screen.CART -> PromoCodeScreenConfig.Screen.CHECKOUT_CART
            VisibleSource.Screen.VOYAGERS -> PromoCodeScreenConfig.Screen.CHECKOUT_PASSENGERS
            VisibleSource.Screen.CONFIRM -> PromoCodeScreenConfig.Screen.CHECKOUT_CONFIRM
            else -> null
        }
    }

    /**
     * The when needs no else because it covers every Source subtype, so a new subtype fails to
     * compile until it is added here. A mock source maps like its real one, and Mtp maps to ALL
     * rather than a single product.
     */
    fun mapProduct(checkoutProduct: OfferPackParams.Source): PromoCodeScreenConfig.Product {
        return when (checkoutProduct) {
            is OfferPackParams.Source.Mock.Avia,
            is OfferPackParams.Source.Avia,
            -> PromoCodeScreenConfig.Product.AVIA
            is OfferPackParams.Source.Mock.Bus,
            is OfferPackParams.Source.Bus,
            -> PromoCodeScreenConfig.Product.BUS
            is OfferPackParams.Source.Mock.Hotels,
            is OfferPackParams.Source.Hotels,
            -> PromoCodeScreenConfig.Product.HOTEL
            is OfferPackParams.Source.Mock.Mtp,
            is OfferPackParams.Source.Mtp,
            -> PromoCodeScreenConfig.Product.ALL
            is OfferPackParams.Source.Mock.Train,
            is OfferPackParams.Source.Train,
            -> PromoCodeScreenConfig.Product.TRAIN
        }
    }
}
