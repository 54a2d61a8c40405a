/*
 * Pairs an option alias with its total price so options compare by value.
 */
package ru.torbetra.checkout.ui.feature.upsales.utils

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

internal data class OptionData(
    val alias: Upsale.Option.Alias,
    val price: Price?
)
