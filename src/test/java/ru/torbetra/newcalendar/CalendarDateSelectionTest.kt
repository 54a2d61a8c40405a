package ru.torbetra.newcalendar

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.newcalendar.domain.interactor.CalendarDateSelectionInteractor
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus
import ru.torbetra.newcalendar.presentation.model.ext.asOutput

class CalendarDateSelectionTest {

    private val departure = LocalDate.of(2026, 3, 10)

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
        assertEquals(
            CalendarBothDatesSelectionStatus.ForwardOnly(later, CalendarDirectionType.BACKWARD),
            interactor.getDateSelectionStatus()
        )

        interactor.selectDate(earlier)
        val status = interactor.getDateSelectionStatus() as CalendarBothDatesSelectionStatus.Selected
        assertEquals(CalendarOutput.SelectedDate.Both(earlier, later), status.asOutput())
        assertEquals(status, interactor.getDateSelectionStatusFlow().first())

        interactor.clear()
        assertEquals(
            CalendarBothDatesSelectionStatus.NoSelected(departure, CalendarDirectionType.FORWARD),
            interactor.getDateSelectionStatus()
        )
    }
}
