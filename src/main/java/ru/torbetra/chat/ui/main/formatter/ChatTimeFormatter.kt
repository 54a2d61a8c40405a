/*
 * Renders a timestamp as 24-hour hours and minutes in the device's default zone; for example,
 * 14:05 UTC is shown as 17:05 on a device set to UTC+3.
 */
package ru.torbetra.chat.ui.main.formatter

import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider

class ChatTimeFormatter
@Inject constructor(private val localeProvider: LocaleProvider) {

    fun format(zdt: ZonedDateTime): String = zdt
        .withZoneSameInstant(ZoneId.systemDefault())
        .format(
            DateTimeFormatter.ofPattern(HOURS_MINUTES_PATTERN, localeProvider.locale)
        )

    private companion object {
        const val HOURS_MINUTES_PATTERN = "HH:mm"
    }
}
