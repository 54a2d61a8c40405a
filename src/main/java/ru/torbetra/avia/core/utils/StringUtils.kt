/*
 * Formats Joda DateTime values into locale-aware display strings, from single dates to
 * departure–return ranges.
 */
package ru.torbetra.avia.core.utils

import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun getLongDateString(locale: Locale, date: DateTime): CharSequence {
    return DateTimeFormat.forPattern("d MMMM, EEE").withLocale(locale).print(date)
}

fun getShortDateString(locale: Locale, date: DateTime): CharSequence {
    // Dots are removed because some locales end abbreviated month names with one.
    return DateTimeFormat.forPattern("d MMM, EEE").withLocale(locale).print(date).replace(".", "")
}

fun getOrderDetailsDateString(locale: Locale, date: DateTime): CharSequence {
    return DateTimeFormat.forPattern("d MMM YYYY").withLocale(locale).print(date).replace(".", "")
}

fun getDefaultDateString(locale: Locale, date: DateTime): CharSequence {
    return DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(locale).print(date)
}

/**
 * Shows "from — to" only when an arrival date exists and either falls on another day or
 * showBothDatesIfTheSame is set. Otherwise it returns the long departure date alone, even when
 * shorty is true.
 */
fun getDatesRangeString(locale: Locale, departureDate: DateTime, arrivalDate: DateTime?,
                        shorty: Boolean, showBothDatesIfTheSame: Boolean): CharSequence {
    return if (arrivalDate != null && (isDaysDifferent(departureDate, arrivalDate) || showBothDatesIfTheSame))
        if (shorty) {
            "%s — %s".format(getShortDateString(locale, departureDate), getShortDateString(locale, arrivalDate))
        } else {
            "%s — %s".format(getLongDateString(locale, departureDate), getLongDateString(locale, arrivalDate))
        } else {
        getLongDateString(locale, departureDate)
    }
}

private fun isDaysDifferent(date1: DateTime, date2: DateTime): Boolean {
    // Compares the day of year together with the year.
    return date1.dayOfYear().get() != date2.dayOfYear().get() || date1.year().get() != date2.year().get()
}
