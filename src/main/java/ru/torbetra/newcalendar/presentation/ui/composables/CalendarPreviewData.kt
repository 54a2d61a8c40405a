/*
 * Builds sample calendar data for previews: the whole view state, weekday labels and month item
 * lists. Month items come from one shared builder that uses a Russian locale, a price formatter
 * and a train product anchored to today. By default the dates run from the start of the current
 * month to the same day a year later. The selectable part ends three months before that, and
 * random prices fill 31 days after the range start.
 */
package ru.torbetra.newcalendar.presentation.ui.composables

import java.util.Currency
import java.util.Locale
import java.util.Random
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import ru.torbetra.foundation.ext.datetime.localDateOf
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.extensions.atMonthStart
import ru.torbetra.newcalendar.presentation.model.builder.CalendarDateItemBuilder
import ru.torbetra.newcalendar.presentation.model.builder.CalendarMonthItemsBuilder
import ru.torbetra.newcalendar.presentation.model.formatter.CalendarMonthFormatther
import ru.torbetra.newcalendar.presentation.model.items.CalendarMonthItem
import ru.torbetra.newcalendar.presentation.model.state.CalendarViewState

internal object CalendarPreviewData {

    /**
     * Both the price formatter and the month formatter share this provider, so they format with
     * the same locale.
     */
    private val localeProvider = object : LocaleProvider {
        override val locale: Locale = Locale("RU")
    }

    private val monthItemsBuilder = CalendarMonthItemsBuilder(
        dateItemBuilder = CalendarDateItemBuilder(
            priceFormatter = PriceFormatter(localeProvider),
            product = CalendarConfig.Product.Transport(Product.Transport.Train, null, null, departureDate = LocalDate.now(), arrivalDate = null)
        ),
        monthFormatther = CalendarMonthFormatther(localeProvider)
    )

    /**
     * Returns a visible state with fixed header and footer texts, no selected dates and month
     * items built from the default range.
     */
    fun viewState(): CalendarViewState {
        return CalendarViewState(
            isPricesAvailable = true,
            initialMonthIndex = 0,
            header = CalendarViewState.Header(
                button = CalendarViewState.Header.ControlButton.Clear,
                primaryText = PlainText("7\u2009февраля"),
                secondaryText = PlainText("Только туда")
            ),
            footer = CalendarViewState.Footer(
                buttonText = PlainText("Выбрать"),
                priceInfo = CalendarViewState.Footer.PriceInfo(
                    primaryText = PlainText("300 $"),
                    directionText = PlainText("Только туда")
                )
            ),
            daysOfTheWeek = daysOfTheWeek(),
            datesSelection = CalendarViewState.DatesSelection(null, null),
            items = buildItemsList(),
        )
    }

    fun daysOfTheWeek(): ImmutableList<CalendarViewState.DayOfTheWeek> {
        // DayOfWeek.values() runs from MONDAY to SUNDAY, so the labels keep that order. Each label
        // is the first two letters in lowercase; for example, MONDAY becomes "mo".
        return DayOfWeek.values().map { dayOfTheWeek ->
            CalendarViewState.DayOfTheWeek(
                name = PlainText(dayOfTheWeek.name.take(2).lowercase()),
                isWeekend = dayOfTheWeek == DayOfWeek.SUNDAY || dayOfTheWeek == DayOfWeek.SATURDAY
            )
        }.toImmutableList()
    }

    /**
     * Unlike the private builder, this entry point requires the caller to pass the date range;
     * only the today date has a default.
     */
    fun items(
        todayDate: LocalDate = LocalDate.now(),
        allRange: ClosedRange<LocalDate>,
    ): ImmutableList<CalendarMonthItem> {
        return buildItemsList(todayDate, allRange)
    }

    private fun buildItemsList(
        todayDate: LocalDate = LocalDate.now(),
        allRange: ClosedRange<LocalDate> = todayDate.atMonthStart().let { it..it.plusMonths(12) },
    ): ImmutableList<CalendarMonthItem> {
        val allDatesRange = NonEmptyRange.unsafe(allRange)
        // The selectable range keeps the start but moves the end back three months, so with the
        // default range only the first nine months can be selected.
        val selectableRange = NonEmptyRange.unsafe(
            allDatesRange.start..allDatesRange.endInclusive.minusMonths(3)
        )

        // Prices are supplied only for onward dates and backDates is null. The selected set is
        // empty, and the status is forward-only with a fixed onward date and FORWARD as the next
        // date to pick.
        return monthItemsBuilder.build(
            todayDate = todayDate,
            allDatesRange = allDatesRange,
            availableDatesRange = selectableRange,
            selectionPrices = Calendar.SelectionPrices(
                value = buildPricesForMonth(allDatesRange.start),
                dateSelectionPrice = null
            ),
            weekends = HashSet(),
            dateSelectionStatus = CalendarBothDatesSelectionStatus.ForwardOnly(
                forwardDate = localDateOf(year = 2023, month = Month.FEBRUARY, dayOfMonth = 10),
                currentDirection = CalendarDirectionType.FORWARD
            )
        )
    }

    private fun buildPricesForMonth(startDate: LocalDate): Map<LocalDate, Calendar.Price> {
        // The generator has no seed, so the prices change every time the data is built.
        val rand = Random()
        val map = (1..31).associate {
            // Keys run from startDate plus 1 to startDate plus 31, so startDate itself gets no
            // price. Amounts fall between 0 and 9999.
            startDate.plusDays(it.toLong()) to Calendar.Price(
                amount = rand.nextInt(10_000),
                currency = Currency.getInstance("RUB"),
                isMinimalInMonth = false,
            )
        }

        // Цены ниже 30% от максимальной помечаются как скидочные
        return map
            .maxOf { (day, price) -> price.amount }
            .let { max ->
                map.mapValues { (day, price) ->
                    price.copy(isMinimalInMonth = price.amount < max * 0.3)
                }
            }
    }
}
