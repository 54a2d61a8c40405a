/*
 * Today's date, for date checks that tests can pin.
 */
package ru.torbetra.checkout.core.domain.provider

import org.threeten.bp.LocalDate

interface CurrentDateProvider {
    val currentDate: LocalDate
}
