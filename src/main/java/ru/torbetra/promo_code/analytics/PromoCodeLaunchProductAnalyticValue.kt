/*
 * Turns the way the promo-code screen was opened into the product string that the user-way tracker
 * receives with launch and button events.
 */
package ru.torbetra.promo_code.analytics

import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod

enum class PromoCodeLaunchProductAnalyticValue(val value: String) {
    ALL(value = "all"),
    TRAIN(value = "train"),
    BUS(value = "bus"),
    AVIA(value = "avia"),
    HOTEL(value = "hotel");

    companion object {
        /**
         * A deep link carries no product, so it always reports ALL. Navigation reports the product
         * it was opened for.
         */
        fun from(launchMethod: PromoCodeScreenLaunchMethod) = when (launchMethod) {
            is PromoCodeScreenLaunchMethod.Navigation -> from(launchMethod.product)
            is PromoCodeScreenLaunchMethod.DeepLink -> ALL
        }

        /**
         * The when is exhaustive, so a new config product will not compile until it gets a branch
         * here.
         */
        fun from(product: PromoCodeScreenConfig.Product) = when (product) {
            PromoCodeScreenConfig.Product.ALL -> ALL
            PromoCodeScreenConfig.Product.HOTEL -> HOTEL
            PromoCodeScreenConfig.Product.AVIA -> AVIA
            PromoCodeScreenConfig.Product.TRAIN -> TRAIN
            PromoCodeScreenConfig.Product.BUS -> BUS
        }
    }
}
