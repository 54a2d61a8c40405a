/*
 * Builds the text model for a cancellation deadline by filling a string resource with a date from
 * the injected three-letter-month formatter and an HH:mm time.
 */
package ru.torbetra.feed.solution.foundation.presentation.model.builder

import javax.inject.Inject

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel

class CancellationTimeTextBuilder @Inject constructor(
    val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {

    fun build(time: ZonedDateTime, strRes: Int): TextUiModel {
        // Both the date and time arguments are shifted to the device's default zone, so 10:00 UTC
        // shows as 13:00 on a UTC+3 device.
        return TextResource(
            strRes,
            threeLetterMonthDateFormatter.format(time.withZoneSameInstant(ZoneId.systemDefault()), false),
            timeFormatter.format(time.withZoneSameInstant(ZoneId.systemDefault())),
        )
    }

    private companion object {
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
