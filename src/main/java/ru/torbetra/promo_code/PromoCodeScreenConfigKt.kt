/*
 * Turns a launch method into a promo screen filter. Navigation maps its product one to one and
 * ignores its screen, while DeepLink wraps its filter in a Custom filter and falls back to All's
 * value when the filter is null.
 */
@file:JvmName("PromoCodeScreenConfigKt")

package ru.torbetra.promo_code

fun PromoCodeScreenLaunchMethod.getScreenFilter(): PromoScreenFilter =
    when (this) {
        is PromoCodeScreenLaunchMethod.Navigation -> when (product) {
            PromoCodeScreenConfig.Product.ALL -> PromoScreenFilter.All
            PromoCodeScreenConfig.Product.AVIA -> PromoScreenFilter.Avia
            PromoCodeScreenConfig.Product.BUS -> PromoScreenFilter.Bus
            PromoCodeScreenConfig.Product.TRAIN -> PromoScreenFilter.Train
            PromoCodeScreenConfig.Product.HOTEL -> PromoScreenFilter.Hotels
        }

        is PromoCodeScreenLaunchMethod.DeepLink -> {
            PromoScreenFilter.Custom(valueFilter = filter ?: PromoScreenFilter.All.value)
        }
    }
