/*
 * Collects all agreements of the given upsale services into one list, keeping order.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.upsale.Upsale

fun List<Upsale.Option.Service>.getAgreements(): List<Agreement> {
    return flatMap { it.agreements }
}
