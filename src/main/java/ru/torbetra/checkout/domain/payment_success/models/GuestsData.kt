/*
 * Pairs the full set of guests with how many of them are still unfilled.
 */
package ru.torbetra.checkout.domain.payment_success.models

import ru.torbetra.checkout.core.domain.models.customer.Guests

data class GuestsData(
    val allGuests: Guests,
    val unfilledGuestsCount: Int,
)
