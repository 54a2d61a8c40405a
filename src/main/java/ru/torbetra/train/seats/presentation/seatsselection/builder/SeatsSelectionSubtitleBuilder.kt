/*
 * Builds the seat selection subtitle as one composite text joined by SUBTITLE_SEPARATOR. Its parts
 * are the train number with the optional train name, the departure date from
 * ThreeLetterMonthDateFormatter, and the departure and arrival times joined by TIME_SEPARATOR.
 */
package ru.torbetra.train.seats.presentation.seatsselection.builder

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.presentation.common.builder.CompositeTextBuilder
import ru.torbetra.train.seats.presentation.common.utils.formatDate
import ru.torbetra.train.seats.presentation.common.utils.formatTime

@ScreenScope
class SeatsSelectionSubtitleBuilder @Inject constructor(
    private val dateFormatter: ThreeLetterMonthDateFormatter,
) {
    fun build(
        departureDate: ZonedDateTime,
        arrivalDate: ZonedDateTime,
        trainName: String?,
        trainNumber: String
    ): TextUiModel {
        // Parts go into the builder in display order, and the builder is created with NBSP and two
        // empty texts. The number is always added, but the name only when it is non-null, so a
        // train without a name shows only its number.
        val trainInfo: TextUiModel = CompositeTextBuilder(
            PlainText(NBSP),
            PlainText(""),
            PlainText("")
        ).apply {
            add(PlainText(trainNumber))
            trainName?.let {
                add(PlainText(it))
            }
        }.build()
        val time = CompositeText(
            departureDate.formatTime(),
            arrivalDate.formatTime(),
            separator = PlainText(TIME_SEPARATOR)
        )
        // The argument order is the display order. The only date part comes from departureDate,
        // and arrivalDate adds only its formatted time.
        return CompositeText(
            trainInfo,
            dateFormatter.formatDate(departureDate),
            time,
            separator = PlainText(SUBTITLE_SEPARATOR)
        )
    }

    private companion object {
        const val NBSP = " "
        const val TIME_SEPARATOR = " — "
        const val SUBTITLE_SEPARATOR = " · "
    }
}
