package ru.torbetra.avia.core.ui.viewholders

import ru.torbetra.avia.core.logic.TutuStringUtils
import ru.torbetra.avia.core.logic.api.model.PaymentInfo

/** The price of a ticket for all its passengers; plural prefixes the sign of a price difference */
internal fun fullPriceText(price: PaymentInfo, plural: Boolean): CharSequence =
    TutuStringUtils.getFullPriceString(price, plural)

/** The price of a ticket for one passenger; plural prefixes the sign of a price difference */
internal fun partialPriceText(price: PaymentInfo, plural: Boolean): CharSequence =
    TutuStringUtils.getPriceString(price, plural)
