/*
 * Returns "train_wizard_seats" when isPtt is true and "mono_train_wizard_seats" otherwise.
 */
package ru.torbetra.train.wizard.ui.main.order.seats.scheme

internal fun resolveCarSchemeSeatsAreaName(isPtt: Boolean): String {
    return if (isPtt) "train_wizard_seats" else "mono_train_wizard_seats"
}
