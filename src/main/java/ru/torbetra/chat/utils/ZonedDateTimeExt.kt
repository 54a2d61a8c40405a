package ru.torbetra.chat.utils

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Время в собственной зоне устройства в формате HH:mm.
 */
fun ZonedDateTime.toZonedTimeString(): String =
    DateTimeFormatter.ofPattern("HH:mm").format(withZoneSameInstant(ZoneId.systemDefault()))
