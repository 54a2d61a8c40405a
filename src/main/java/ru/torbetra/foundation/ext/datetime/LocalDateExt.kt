/*
 * Shorthand for LocalDate.of; an impossible date, such as February 30, throws DateTimeException.
 */
package ru.torbetra.foundation.ext.datetime

import org.threeten.bp.LocalDate
import org.threeten.bp.Month

fun localDateOf(year: Int, month: Month, dayOfMonth: Int): LocalDate = LocalDate.of(year, month, dayOfMonth)
