/*
 * Tests the calendar's two-date selection interactor and its footer builder without Android. With
 * a train config in both-dates mode, the interactor accepts two taps in either order and keeps the
 * earlier date as the forward one. It reports the status both directly and through its flow, and
 * clear resets it to the config's departure. The footer test checks that the hotels footer warns
 * about price changes only when selection prices are given.
 */
package ru.torbetra.newcalendar

import java.util.Currency
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.newcalendar.domain.interactor.CalendarDateSelectionInteractor
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.presentation.model.builder.CalendarFooterViewStateBuilder
import ru.torbetra.newcalendar.presentation.model.ext.asOutput

class CalendarDateSelectionTest {

    private val departure = LocalDate.of(2026, 3, 10)

    /**
     * Both mode starts on the forward date, and departure is the date the selection returns to
     * after clear.
     */
    private val config = CalendarConfig(
        product = CalendarConfig.Product.Transport(Product.Transport.Train, null, null, departure, null),
        dateSelectionMode = CalendarConfig.DateSelectionMode.Both(CalendarDirectionType.FORWARD),
        searchDatePrice = null,
        voyagers = emptyList(),
        passengersCount = nonEmptyMapOf(PassengerType.ADULT to 1),
        clientAnalyticPage = CalendarConfig.AnalyticPage("search"),
        clientType = CalendarClientType.MAIN_SCREEN,
        features = emptySet(),
    )

    @Test
    fun twoTapsSelectARoundTripInDateOrderAndTheStatusFlowFollows() = runBlocking {
        val module = CalendarModule()
        val interactor = CalendarDateSelectionInteractor(
            config, module.provideDirectionRepo(config), module.provideSelectedDatesRepo(config)
        )
        val later = LocalDate.of(2026, 3, 20)
        val earlier = LocalDate.of(2026, 3, 15)

        interactor.selectDate(later)
        // After one tap only the forward date is set, and the next tap is expected to pick the
        // return date.
        assertEquals(
            CalendarBothDatesSelectionStatus.ForwardOnly(later, CalendarDirectionType.BACKWARD),
            interactor.getDateSelectionStatus()
        )

        interactor.selectDate(earlier)
        val status = interactor.getDateSelectionStatus() as CalendarBothDatesSelectionStatus.Selected
        // Although the earlier date was tapped second, it becomes the forward date and the later
        // one the return date.
        assertEquals(CalendarOutput.SelectedDate.Both(earlier, later), status.asOutput())
        // The first value the flow gives equals the status read directly.
        assertEquals(status, interactor.getDateSelectionStatusFlow().first())

        interactor.clear()
        assertEquals(
            CalendarBothDatesSelectionStatus.NoSelected(departure, CalendarDirectionType.FORWARD),
            interactor.getDateSelectionStatus()
        )
    }

    @Test
    fun hotelFooterWarnsThatPricesMayChangeOnlyWhenTheSelectionHasPrices() {
        // copy keeps every other setting and swaps the product for hotels with the same departure.
        val hotels = config.copy(product = CalendarConfig.Product.Hotels(null, departure, null))
        val builder = CalendarFooterViewStateBuilder(hotels, PriceFormatter(object : LocaleProvider {
            override val locale: Locale = Locale.US
        }))
        // The selection ends three days after departure.
        val selected = CalendarBothDatesSelectionStatus.Selected(departure, departure.plusDays(3), CalendarDirectionType.FORWARD)
        val price = Calendar.Price(5000, Currency.getInstance("RUB"), false)

        // With prices for the selection the warning is shown, and with null prices it is not;
        // because of ?. a null footer also fails the comparison.
        assertEquals(true, builder.build(selected, Calendar.SelectionPrices(mapOf(departure to price), price))?.showPriceWarning)
        assertEquals(false, builder.build(selected, null)?.showPriceWarning)
    }
}
