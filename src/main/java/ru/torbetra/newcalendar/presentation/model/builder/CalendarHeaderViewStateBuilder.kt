/*
 * Builds the calendar header from the date selection. With nothing selected it shows a close
 * button and the trip-dates title. Once a forward date is picked it shows a clear button, the
 * formatted dates become the title, and the trip-dates text moves to the subtitle. Date text is
 * assembled from CompositeText parts joined by single spaces, with month names coming from a
 * full-month pattern.
 */
package ru.torbetra.newcalendar.presentation.model.builder

import javax.inject.Inject

import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.foundation.formatters.ThreeLetterMonthDateFormatter
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.R
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.extensions.yearMonth
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

/**
 * Билдер используется для построения хедара
 */
@ScreenScope
class CalendarHeaderViewStateBuilder @Inject constructor(
    private val threeLetterMonthDateFormatter: ThreeLetterMonthDateFormatter
) {

    /**
     * ofPattern without a locale uses the default locale at creation time. The full month name is
     * taken from the date's yearMonth.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("MMMM")

    /**
     * The dash is its own part, so the composite separator puts a space on each side of it.
     */
    private val datesSeparateSymbol: TextUiModel = PlainText("–")

    private val spaceSymbol: TextUiModel = PlainText(" ")

    /**
     * The when is exhaustive over the three selection states. Forward-only and both-dates
     * selections share the Clear button and differ only in the title text.
     */
    fun build(selectionStatus: CalendarDateSelectionStatus): CalendarViewState.Header {
        return when (selectionStatus) {
            is CalendarBothDatesSelectionStatus.ForwardOnly -> buildForwardOnly(selectionStatus)
            is CalendarBothDatesSelectionStatus.Selected -> buildBothDate(selectionStatus)
            is CalendarBothDatesSelectionStatus.NoSelected -> buildNoSelectedDate()
        }
    }

    private fun buildNoSelectedDate(): CalendarViewState.Header {
        return CalendarViewState.Header(
            button = CalendarViewState.Header.ControlButton.Close,
            primaryText = TextResource(R.string.cldr_header_trip_dates),
            secondaryText = null
        )
    }

    private fun buildForwardOnly(
        status: CalendarBothDatesSelectionStatus.ForwardOnly
    ): CalendarViewState.Header {
        return CalendarViewState.Header(
            button = CalendarViewState.Header.ControlButton.Clear,
            primaryText = format(status),
            secondaryText = TextResource(R.string.cldr_header_trip_dates)
        )
    }

    private fun buildBothDate(status: CalendarBothDatesSelectionStatus.Selected): CalendarViewState.Header {
        return CalendarViewState.Header(
            button = CalendarViewState.Header.ControlButton.Clear,
            primaryText = format(status),
            secondaryText = TextResource(R.string.cldr_header_trip_dates)
        )
    }

    /**
     * Produces the day number and the month name, for example the 5th renders as 5, a space, then
     * the month name.
     */
    private fun format(status: CalendarBothDatesSelectionStatus.ForwardOnly): TextUiModel {
        return CompositeText(
            texts = *arrayOf(
                PlainText(status.forwardDate.dayOfMonth.toString()),
                PlainText(monthFormatter.format(status.forwardDate.yearMonth))
            ),
            separator = spaceSymbol
        )
    }

    private fun format(status: CalendarBothDatesSelectionStatus.Selected): TextUiModel {
        // Only the month fields are compared. When they are equal, both day numbers share one
        // month name taken from the backward date, as in 5 – 12 followed by the month. Otherwise
        // each date goes through threeLetterMonthDateFormatter, and the two results are joined by
        // the dash.
        return if (status.forwardDate.month == status.backwardDate.month) {
            CompositeText(
                texts = *arrayOf(
                    PlainText(status.forwardDate.dayOfMonth.toString()),
                    datesSeparateSymbol,
                    PlainText(status.backwardDate.dayOfMonth.toString()),
                    PlainText(monthFormatter.format(status.backwardDate.yearMonth))
                ),
                separator = spaceSymbol
            )
        } else {
            CompositeText(
                texts = *arrayOf(
                    PlainText(threeLetterMonthDateFormatter.format(status.forwardDate, false)),
                    datesSeparateSymbol,
                    PlainText(threeLetterMonthDateFormatter.format(status.backwardDate, false))
                ),
                separator = spaceSymbol
            )
        }
    }
}
