/*
 * Whether two moments fall on the same calendar day, each in its own zone.
 */
package ru.torbetra.checkout.utils

import org.threeten.bp.ZonedDateTime

fun isSameDay(day1: ZonedDateTime, day2: ZonedDateTime): Boolean =
    day1.toLocalDate() == day2.toLocalDate()

fun ZonedDateTime.isNotSameDay(other: ZonedDateTime): Boolean = !isSameDay(this, other)
