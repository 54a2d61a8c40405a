/*
 * Describes a date interval bounded on both sides, one side or neither, and tests dates against
 * it. Both checks switch on the variant and share the private comparison helpers, so the start
 * bound is always inclusive.
 */
package ru.torbetra.checkout.core.domain.models.base

import org.threeten.bp.LocalDate

sealed interface DateRange {

    /**
     * No order of the two dates is enforced: if startDate is after endDate, no date passes either
     * check, and if they are equal, contains rejects every date while containsIncluded accepts
     * only that day.
     */
    data class StartToEnd(
        val startDate: LocalDate,
        val endDate: LocalDate,
    ) : DateRange

    @JvmInline
    value class OnlyStart(val startDate: LocalDate) : DateRange

    @JvmInline
    value class OnlyEnd(val endDate: LocalDate) : DateRange

    data object Any : DateRange

    // The end date is excluded here.
    operator fun contains(date: LocalDate): Boolean =
        when (this) {
            is StartToEnd -> isEqualOrAfter(date = date, otherDate = startDate)
                    && date.isBefore(endDate)
            is OnlyStart -> isEqualOrAfter(date = date, otherDate = startDate)
            is OnlyEnd -> date.isBefore(endDate)
            // Any has no bounds, so every date matches.
            Any -> true
        }

    // Same as contains, but the end date is included.
    fun containsIncluded(date: LocalDate): Boolean =
        when (this) {
            is StartToEnd -> isEqualOrAfter(date = date, otherDate = startDate)
                    && isEqualOrBefore(date = date, otherDate = endDate)
            is OnlyStart -> isEqualOrAfter(date = date, otherDate = startDate)
            is OnlyEnd -> isEqualOrBefore(date = date, otherDate = endDate)
            Any -> true
        }

    /**
     * Checking equality as well as isAfter keeps a date equal to the bound inside the range.
     */
    private fun isEqualOrAfter(date: LocalDate, otherDate: LocalDate): Boolean =
        date.isEqual(otherDate) || date.isAfter(otherDate)

    private fun isEqualOrBefore(date: LocalDate, otherDate: LocalDate): Boolean =
        date.isEqual(otherDate) || date.isBefore(otherDate)

}
