/*
 * Parses ISO date or time text, returning null instead of throwing on null or malformed input.
 */
package ru.torbetra.user_space.core.extensions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

fun CharSequence?.parseLocalDateOrNull(): LocalDate? =
    runCatching { LocalDate.parse(this) }.getOrNull()

fun CharSequence?.parseLocalTimeOrNull(): LocalTime? =
    runCatching { LocalTime.parse(this) }.getOrNull()
