/*
 * Collects promo code cards under an optional title, and the list may be empty.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.foundation.models.NonEmptyString

data class PromoCodeGroup(
    val title: NonEmptyString?,
    val promoCodeCards: List<PromoCodeCard>,
)
