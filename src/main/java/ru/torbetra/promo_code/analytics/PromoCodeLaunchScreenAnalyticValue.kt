/*
 * Defines the screen names reported as the origin of a promo-code screen launch, and converts
 * launch methods and configured screens into them. Each constant's value is the lowercase string
 * that analytics receive. All deep links collapse into the single DEEPLINK source, which
 * isInternalSource treats as the only non-internal origin.
 */
package ru.torbetra.promo_code.analytics

import ru.torbetra.promo_code.PromoCodeScreenConfig
import ru.torbetra.promo_code.PromoCodeScreenLaunchMethod

enum class PromoCodeLaunchScreenAnalyticValue(
    val value: String,
) {
    MAIN("main"),
    HOTELS_OFFERS("hotels_offers"),
    HOTELS_DETAILS("hotels_details"),
    HOTELS_ROOM_DETAILS("hotels_room_details"),
    CHECKOUT_CART("checkout_cart"),
    CHECKOUT_PASSENGERS("checkout_passengers"),
    /**
     * No PromoCodeScreenConfig.Screen maps here; only the deep-link launch method produces this
     * constant.
     */
    DEEPLINK("deeplink"),
    ALL_OFFERS("all_offers"),
    AVIA_OFFERS("avia_offers"),
    BUS_OFFERS("bus_offers"),
    TRAIN_OFFERS("train_offers"),
    CHECKOUT_CONFIRM("checkout_confirm"),
    TRAIN_CAR_SELECTION("train_car_selection"),
    TRAIN_SEATS_SELECTION("train_seats_selection"),
    TRAIN_REFUNDABLE("train_refundable"),
    TRAIN_PASSENGERS("train_passengers"),
    TRAIN_CONFIRM("train_confirm"),
    AVIA_DETAILS("avia_details");

    companion object {
        /**
         * Navigation reports the screen it came from. Every deep link reports DEEPLINK, whatever
         * it contains.
         */
        fun from(launchMethod: PromoCodeScreenLaunchMethod) = when (launchMethod) {
            is PromoCodeScreenLaunchMethod.Navigation -> from(launchMethod.screen)
            is PromoCodeScreenLaunchMethod.DeepLink -> DEEPLINK
        }

        /**
         * Screens are matched by name, not by position, so reordering either enum changes nothing.
         * The one renamed pair is TRAIN_CAR_SEATS_SELECTION, which is reported as
         * train_seats_selection. The when is exhaustive, so a new config screen will not compile
         * without a branch here.
         */
        fun from(screen: PromoCodeScreenConfig.Screen) = when (screen) {
            PromoCodeScreenConfig.Screen.HOTELS_OFFERS -> HOTELS_OFFERS
            PromoCodeScreenConfig.Screen.ALL_OFFERS -> ALL_OFFERS
            PromoCodeScreenConfig.Screen.AVIA_OFFERS -> AVIA_OFFERS
            PromoCodeScreenConfig.Screen.BUS_OFFERS -> BUS_OFFERS
            PromoCodeScreenConfig.Screen.TRAIN_OFFERS -> TRAIN_OFFERS
            PromoCodeScreenConfig.Screen.HOTELS_DETAILS -> HOTELS_DETAILS
            PromoCodeScreenConfig.Screen.HOTELS_ROOM_DETAILS -> HOTELS_ROOM_DETAILS
            PromoCodeScreenConfig.Screen.CHECKOUT_CART -> CHECKOUT_CART
            PromoCodeScreenConfig.Screen.CHECKOUT_PASSENGERS -> CHECKOUT_PASSENGERS
            PromoCodeScreenConfig.Screen.CHECKOUT_CONFIRM -> CHECKOUT_CONFIRM
            PromoCodeScreenConfig.Screen.TRAIN_CAR_SELECTION -> TRAIN_CAR_SELECTION
            PromoCodeScreenConfig.Screen.TRAIN_REFUNDABLE -> TRAIN_REFUNDABLE
            PromoCodeScreenConfig.Screen.TRAIN_PASSENGERS -> TRAIN_PASSENGERS
            PromoCodeScreenConfig.Screen.TRAIN_CONFIRM -> TRAIN_CONFIRM
            PromoCodeScreenConfig.Screen.TRAIN_CAR_SEATS_SELECTION -> TRAIN_SEATS_SELECTION
            PromoCodeScreenConfig.Screen.AVIA_DETAILS -> AVIA_DETAILS
            PromoCodeScreenConfig.Screen.MAIN -> MAIN
        }
    }
}
