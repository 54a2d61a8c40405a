/*
 * Carries the promo code screen's domain data: optional title and subtitle over a filter list that
 * can never be empty.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

public data class PromoCodeScreenModel(
    val title: NonEmptyString?,
    val subtitle: NonEmptyString?,
    val promoCodeFilters: NonEmptyList<PromoCodeFilter>
)
