/*
 * Closed set of promo screen filters: five fixed-key objects plus Custom for any non-empty key,
 * all exposing it through value.
 */
package ru.torbetra.promo_code

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty

sealed class PromoScreenFilter(val value: NonEmptyString) {
    /**
     * Custom hands valueFilter to the parent, so value and valueFilter hold the same key.
     */
    data class Custom(val valueFilter: NonEmptyString): PromoScreenFilter(valueFilter)
    data object All: PromoScreenFilter("all".getNonEmpty())
    data object Train: PromoScreenFilter("train".getNonEmpty())
    data object Avia: PromoScreenFilter("avia".getNonEmpty())
    data object Hotels: PromoScreenFilter("hotels".getNonEmpty())
    data object Bus: PromoScreenFilter("bus".getNonEmpty())
}
