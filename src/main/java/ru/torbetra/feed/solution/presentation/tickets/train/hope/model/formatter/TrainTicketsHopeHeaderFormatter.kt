/*
 * Builds the screen header as one CompositeText. The first line is a sales status message. The
 * second line holds the direction, train number and date, separated by commas. Status, direction
 * and train number are string resources with arguments. The date is formatted here with the
 * provided locale and lowercased, and then added as plain text.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.formatter

import java.util.Locale

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.tickets.train.hope.TrainTicketsHopeScreenConfig
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.LocaleProvider

@ScreenScope
class TrainTicketsHopeHeaderFormatter @Inject constructor(
    private val localeProvider: LocaleProvider
) {

    /**
     * The parts form "<status>\n<direction>, <train number>, <date>"; the separators are plain
     * text, so the resource strings must not include them.
     */
    fun format(
        trainNumber: String,
        salesStatus: TrainTicketsHopeScreenConfig.SalesStatus,
        departureStationName: String,
        arrivalStationName: String,
        departureDate: LocalDate
    ): TextUiModel = CompositeText(
        formatMessage(salesStatus),
        PlainText("\n"),
        formatDirection(departureStationName, arrivalStationName),
        PlainText(", "),
        formatTrainNumber(trainNumber),
        PlainText(", "),
        formatDate(departureDate)
    )

    private fun formatMessage(salesStatus: TrainTicketsHopeScreenConfig.SalesStatus): TextUiModel =
        TextResource(
            when (salesStatus) {
                TrainTicketsHopeScreenConfig.SalesStatus.CLOSED -> R.string.fdsn_train_tickets_hope_header_sales_closed
                TrainTicketsHopeScreenConfig.SalesStatus.NOT_STARTED -> R.string.fdsn_train_tickets_hope_header_sales_not_started
            }
        )

    private fun formatTrainNumber(trainNumber: String): TextUiModel =
        TextResource(R.string.fdsn_train_tickets_hope_train_with_number, trainNumber)

    private fun formatDirection(
        departureStationName: String,
        arrivalStationName: String
    ): TextUiModel = TextResource(
        R.string.fdsn_train_tickets_hope_header_direction,
        departureStationName,
        arrivalStationName
    )

    /**
     * The locale is read on every call, so a locale change applies to the next header that is
     * built.
     */
    private fun formatDate(departureDate: LocalDate): TextUiModel {
        val locale = localeProvider.locale

        // withLocale returns a new formatter, so the shared dateFormat is never modified; month
        // and weekday names come out in the provider's language.
        val formattedDate = dateFormat.withLocale(locale).format(departureDate)
        // Locale.ROOT keeps the lowercasing independent of the device's default locale, whose case
        // rules can differ, for example for the dotted i in Turkish.
        val formattedDateLower = formattedDate.lowercase(Locale.ROOT)
        return PlainText(formattedDateLower)
    }

    private companion object {
        /**
         * Gives the day number, the full month name, the year, then the full weekday name after a
         * comma.
         */
        val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMMM u, eeee")
    }
}
