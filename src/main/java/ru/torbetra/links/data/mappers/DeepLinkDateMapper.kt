/*
 * Converts deep-link date and time strings into threeten values: dates must carry the type "date"
 * and yyyy-MM-dd text, and times are read as HH:mm.
 */
package ru.torbetra.links.data.mappers

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.links.data.models.DeepLinkDateTypeData

internal class DeepLinkDateMapper @Inject constructor() {
    private val formatter by lazy {
        DateTimeFormatter.ofPattern(DATE_PATTERN)
    }

    // todo: добавить обработку других типов дат при необходимости.
    fun map(dateType: DeepLinkDateTypeData): LocalDate = when (dateType.type) {
        "date" -> LocalDate.parse(dateType.value, formatter)
        else -> {
            // Any other type, including one that differs only in case, throws to the caller.
            throw IllegalArgumentException("Unknown date type")
        }
    }

    /**
     * Returns null instead of throwing when the text isn't valid HH:mm; a new formatter is made on
     * each call.
     */
    fun mapTime(time: String) = runCatching {
        LocalTime.parse(time, DateTimeFormatter.ofPattern(TIME_PATTERN))
    }.getOrNull()

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
        private const val TIME_PATTERN = "HH:mm"
    }
}
