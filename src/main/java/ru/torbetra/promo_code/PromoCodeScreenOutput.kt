/*
 * Events the promo code screen sends to its host: a request to log in, copying a code, or opening
 * a conditions page by URL.
 */
package ru.torbetra.promo_code

import ru.torbetra.promo_code.domain.PromoCode

sealed interface PromoCodeScreenOutput {

    object AuthorizeRequest : PromoCodeScreenOutput

    @JvmInline
    value class CopyPromoCode(val promoCode: PromoCode) : PromoCodeScreenOutput

    @JvmInline
    value class OpenConditions(val conditionUrl: String) : PromoCodeScreenOutput
}
