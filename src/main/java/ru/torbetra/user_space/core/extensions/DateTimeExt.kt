/*
 * Parses ISO date or time text, returning null instead of throwing on null or malformed input.
 */
package ru.torbetra.user_space.core.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

fun parseLocalDateOrNull(text: CharSequence?): LocalDate? =
    runCatching { LocalDate.parse(text) }.getOrNull()

fun parseLocalTimeOrNull(text: CharSequence?): LocalTime? =
    runCatching { LocalTime.parse(text) }.getOrNull()
