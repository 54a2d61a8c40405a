/*
 * Why the promo codes screen could not be loaded.
 */
package ru.torbetra.promo_code.domain

sealed interface PromoCodeError {
    data object NoInternet : PromoCodeError
    data object NoPromoCodes : PromoCodeError
    data object UnknownError : PromoCodeError
}
