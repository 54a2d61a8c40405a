/*
 * True if any passenger across all seat selections has seat details.
 */
package ru.torbetra.checkout.utils

import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat

fun List<SelectedSeat>.isAnySeatSelected(): Boolean {
    return this
        .flatMap { it.passengerDetails }
        .any { it.seatDetails != null }
}
