/*
 * Drives CalendarViewModel for a train route, with the real interactor, repo, mappers and
 * reducers. The sale period API, prices repo, analytics and A/B manager are written in the test
 * and record what they receive. Every dispatcher is one UnconfinedTestDispatcher, which is also
 * installed as Main, so the asserts can read state right after construction with no extra
 * scheduling. The forward test checks the sale period and prices requests, the loaded state, and
 * the single output and event that a day click produces. The backward test checks the return-date
 * and no-return outputs in order.
 */
package ru.torbetra.calendar

import android.content.Context
import io.reactivex.Single
import java.util.Calendar
import java.util.Currency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.appconfig.impl.data.ConfigStorageImpl
import ru.torbetra.calendar.analytics.CalendarAnalytics
import ru.torbetra.calendar.analytics.userway.CalendarUserWayAnalytics
import ru.torbetra.calendar.data.CalendarRepo
import ru.torbetra.calendar.data.train.TrainSalePeriodApi
import ru.torbetra.calendar.data.train.TrainSalePeriodDataSource
import ru.torbetra.calendar.domain.CalendarInteractor
import ru.torbetra.calendar.domain.mapper.PricesCalendarRequestMapper
import ru.torbetra.calendar.domain.mapper.SupportedFiltersRequestMapper
import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.calendar.presentation.CalendarViewModel
import ru.torbetra.calendar.presentation.builder.CalendarInitialViewStateBuilder
import ru.torbetra.calendar.presentation.builder.FiltersViewStateBuilder
import ru.torbetra.calendar.presentation.builder.MaxHighlightDateBuilder
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.calendar.presentation.model.CalendarItem
import ru.torbetra.calendar.presentation.reducer.CalendarViewStateReducer
import ru.torbetra.calendar.presentation.reducer.FiltersViewStateReducer
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarFiltersRequest
import ru.torbetra.foundation.feature.prices.calendar.data.api.model.CalendarPricesRequest
import ru.torbetra.foundation.feature.prices.calendar.domain.model.CalendarClientType
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.map.nonEmptyMapOf
import ru.torbetra.foundation.models.collections.toNonEmptyList
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.newcalendar.data.model.response.TrainSalesDepthResponse

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CalendarDatePickTest {

    /**
     * Main is set as a side effect of field initialisation, so it is in place before a test body
     * builds the view model. tearDown resets it after each test.
     */
    private val dispatcher = UnconfinedTestDispatcher().also { Dispatchers.setMain(it) }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * today is read once per test instance, and todayDate, fromDate and currentDate all derive
     * from it, so every date in one test agrees.
     */
    private val today: Calendar = Calendar.getInstance()
    private val todayDate = CalendarDay(today.time, today.timeZone).toLocalDate()
    private val price = PricesCalendar.Price(1500.0, Currency.getInstance("RUB"))
    /**
     * These recorders are filled by the objects below and asserted by the tests.
     */
    private val requestedStations = mutableListOf<Pair<String, String>>()
    private val pricesRequests = mutableListOf<CalendarPricesRequest.Transport>()
    private val events = mutableListOf<String>()
    private val outputs = mutableListOf<CalendarOutput>()

    private val api = object : TrainSalePeriodApi {
        override fun getSalePeriod(departureId: String, arrivalId: String): Single<TrainSalesDepthResponse> {
            requestedStations += departureId to arrivalId
            // Sale depth is 45 days, so the forward test expects maxHighlightDate to be today plus
            // 45.
            return Single.just(TrainSalesDepthResponse(TrainSalesDepthResponse.Data(45), null, null))
        }
    }

    private val pricesRepo = object : PricesCalendarRepo {
        override suspend fun getPrices(request: CalendarPricesRequest): PricesCalendar {
            // The cast fails the test if a request of any other kind reaches the repo.
            pricesRequests += request as CalendarPricesRequest.Transport
            // There is one priced day, three days from today, and the forward test clicks that
            // same day.
            return PricesCalendar(mapOf(todayDate.plusDays(3) to price))
        }

        override suspend fun getFilters(request: CalendarFiltersRequest): List<PricesCalendarFilter> = emptyList()
    }

    private val analytics = object : Analytics {
        // Both send paths record only the event name, so events holds names whichever path the
        // analytics layer takes.
        override fun send(event: String, type: EventType, params: Map<String, Any>) {
            events += event
        }

        override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
            events += eventName
        }
    }

    private val abCampaignsManager = object : AbCampaignsManager {
        // The variant getters throw, so these tests fail if the calendar path reads a variant;
        // both plain checks below answer false.
        override fun <V : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<V>): V = error("unused")
        override fun <V : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<V>) = Unit
        override fun <V : SolutionAbCampaign.Variant> getAndSaveVariant(abCampaign: SolutionAbCampaign<V>): V = error("unused")
        override fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign): Boolean = false
        override fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign): Boolean = false
    }

    private val dispatchers = object : DispatchersProvider {
        override val io: CoroutineDispatcher = dispatcher
        override val main: CoroutineDispatcher = dispatcher
        override val default: CoroutineDispatcher = dispatcher
        override val single: CoroutineDispatcher = dispatcher
    }

    /**
     * Builds a train config starting today, with no end date, one adult, the coupe filter and two
     * station codes; only the direction differs between tests.
     */
    private fun config(direction: CalendarConfig.Direction) = CalendarConfig(
        product = CalendarConfig.Product.TRAIN,
        fromDate = CalendarDay(today.time, today.timeZone),
        toDate = null,
        currentDate = today,
        direction = direction,
        feature = CalendarConfig.Feature.None,
        filters = setOf(PricesCalendarFilter.Train.COUPE),
        searchDatePrice = null,
        voyagers = listOf(Voyager(PassengerType.ADULT, 30)).toNonEmptyList(),
        passengersCount = nonEmptyMapOf(PassengerType.ADULT to 1),
        fromLocation = CalendarConfig.Location("moscow", "2000000", "", "moscow"),
        toLocation = CalendarConfig.Location("spb", "2004000", "", "spb"),
        clientType = CalendarClientType.MAIN_SCREEN,
    )

    /**
     * ConfigStorageImpl is backed by Robolectric shared preferences under a test-only file name.
     */
    private fun viewModel(config: CalendarConfig): CalendarViewModel {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("calendar-test", Context.MODE_PRIVATE)
        val configStorage = ConfigStorageImpl(prefs)
        // The same MaxHighlightDateBuilder goes to both the reducer and the initial view state
        // builder, and filtersViewStateBuilder is shared the same way.
        val maxHighlightDateBuilder = MaxHighlightDateBuilder()
        val filtersViewStateBuilder = FiltersViewStateBuilder(config, abCampaignsManager, configStorage)
        // output appends each CalendarOutput in the order it is emitted.
        return CalendarViewModel(
            config = config,
            interactor = CalendarInteractor(
                CalendarRepo(TrainSalePeriodDataSource(api)), pricesRepo, PricesCalendarRequestMapper(),
                SupportedFiltersRequestMapper(), dispatchers, configStorage, config,
            ),
            output = { outputs += it },
            analytics = CalendarAnalytics(CalendarUserWayAnalytics(analytics)),
            reducer = CalendarViewStateReducer(filtersViewStateBuilder, FiltersViewStateReducer(), maxHighlightDateBuilder),
            dispatchersProvider = dispatchers,
            abCampaignsManager = abCampaignsManager,
            initialViewStateBuilder = CalendarInitialViewStateBuilder(maxHighlightDateBuilder, filtersViewStateBuilder),
        )
    }

    /**
     * Builds a clicked cell for a date. Its month is zero-based, so a date in March gives month 2.
     */
    private fun day(date: LocalDate) = CalendarItem.Day(
        number = date.dayOfMonth, month = date.monthValue - 1, year = date.year, isToday = false,
        isBeforeToday = false, isOutsideOfMonth = false, isBetweenInitialRange = true, priceText = null, price = null,
    )

    @Test
    fun trainCalendarLoadsTheSalePeriodAndPricesAndHandsOnThePickedDeparture() {
        val viewModel = viewModel(config(CalendarConfig.Direction.FORWARD))

        // Construction alone triggers exactly one sale period request, with the codes from
        // fromLocation and toLocation.
        assertEquals(listOf("2000000" to "2004000"), requestedStations)
        // single() also checks that exactly one prices request was made.
        assertEquals(setOf<PricesCalendarFilter>(PricesCalendarFilter.Train.COUPE), pricesRequests.single().filters)
        val state = viewModel.viewStateFlow.value
        assertEquals(mapOf(todayDate.plusDays(3) to price), state.pricesCalendar.toMap())
        // Converted back to LocalDate, maxHighlightDate is today plus the 45 days from the sale
        // period answer.
        assertEquals(todayDate.plusDays(45), CalendarDay(state.maxHighlightDate.time, state.maxHighlightDate.timeZone).toLocalDate())

        viewModel.onDateClick(day(todayDate.plusDays(3)))

        val picked = todayDate.plusDays(3)
        // CalendarDay takes a zero-based month, hence monthValue - 1, and the selected filter set
        // travels with the result.
        assertEquals(
            listOf(CalendarOutput.ForwardDateResult(CalendarDay(picked.year, picked.monthValue - 1, picked.dayOfMonth), setOf(PricesCalendarFilter.Train.COUPE))),
            outputs,
        )
        // The click is the only analytics event, so construction and loading send nothing through
        // either path.
        assertEquals(listOf("main_select_date_click"), events)
    }

    @Test
    fun returnCalendarHandsOnTheReturnDayOrNoReturnTicket() {
        val viewModel = viewModel(config(CalendarConfig.Direction.BACKWARD))
        // In the backward direction the initial state already offers the no-return button.
        assertEquals(true, viewModel.viewStateFlow.value.withNoReturnTicketButton)

        val picked = todayDate.plusDays(5)
        // Day five has no price, yet the click is still handed on as a return date.
        viewModel.onDateClick(day(picked))
        viewModel.onWithoutReturnDateClick()

        // Both taps produce outputs in the order they were made, the date first and the no-return
        // tap after it.
        assertEquals(
            listOf(
                CalendarOutput.ReturnDateResult(CalendarDay(picked.year, picked.monthValue - 1, picked.dayOfMonth)),
                CalendarOutput.WithoutReturnTicketClicked,
            ),
            outputs,
        )
    }
}
