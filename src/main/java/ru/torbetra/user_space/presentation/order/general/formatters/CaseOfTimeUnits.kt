/*
 * Ties each grammatical case to the plural resources used to word day, hour and minute counts, so
 * a duration formatter picks all three wordings through one value.
 */
package ru.torbetra.user_space.presentation.order.general.formatters

import androidx.annotation.PluralsRes

import ru.torbetra.user_space.ui.R

enum class CaseOfTimeUnits(
    @PluralsRes
    val daysFormatRes: Int,
    @PluralsRes
    val hoursFormatRes: Int,
    @PluralsRes
    val minutesFormatRes: Int
) {
    COMMON(
        daysFormatRes = R.plurals.ussn_days_count,
        hoursFormatRes = R.plurals.ussn_hours_count,
        minutesFormatRes = R.plurals.ussn_minutes_count
    ),
    /**
     * Uses the separate ussn_more_than_* plural resources instead of the COMMON ones.
     */
    GENITIVE(
        daysFormatRes = R.plurals.ussn_more_than_days_count,
        hoursFormatRes = R.plurals.ussn_more_than_hours_count,
        minutesFormatRes = R.plurals.ussn_more_than_minutes_count
    )
}
