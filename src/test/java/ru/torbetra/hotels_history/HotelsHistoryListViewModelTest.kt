/*
 * Tests HotelsHistoryListViewModel with a repo whose answers the test queues. getHotelsHistory
 * takes the next ready answer from answers, or else waits on the next deferred in pendingAnswers,
 * so a test can decide when each load ends. Main and all provided dispatchers are the same
 * UnconfinedTestDispatcher, so the load started when the view model is created has finished by the
 * next line unless it waits on a deferred. The first test checks the rows, analytics events, click
 * output and a failed refresh. The second checks that an earlier load finishing after a later
 * refresh does not replace the refresh's result.
 */
package ru.torbetra.hotels_history

import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import ru.torbetra.design.core.R
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_history.presentation.analytics.list.HotelsHistoryAnalytics
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenIO
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenInput
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListScreenOutput
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryListViewModel
import ru.torbetra.hotels_history.presentation.list.HotelsHistoryViewState
import ru.torbetra.hotels_history.presentation.list.mapper.HotelItemMapper
import ru.torbetra.hotels_history.presentation.list.mapper.HotelItemPeriodFormatter
import ru.torbetra.hotels_history_core.domain.HotelsHistoryRepo
import ru.torbetra.hotels_history_core.domain.model.Hotel

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class HotelsHistoryListViewModelTest {

    /**
     * Main is replaced as soon as the instance is created, before any view model exists. The same
     * dispatcher is also given to runTest, so the test body and the view model share one
     * scheduler.
     */
    private val dispatcher = UnconfinedTestDispatcher().also { Dispatchers.setMain(it) }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The rows below expect a guest count of 3 for Guests(2, listOf(7)).
     */
    private fun hotel(id: String, checkIn: LocalDate, checkOut: LocalDate) =
        Hotel("Отель $id", id, checkIn, checkOut, "https://img/$id.jpg", Hotel.Guests(2, listOf(7)), Hotel.B2BData(false, ""))

    /**
     * Both dates fall in May, so the expected period names the month once: "5 – 9 May".
     */
    private val sameMonth = hotel("h1", LocalDate.of(2030, 5, 5), LocalDate.of(2030, 5, 9))
    /**
     * The stay crosses a month boundary, so both months appear: "30 May – 2 Jun".
     */
    private val twoMonths = hotel("h2", LocalDate.of(2030, 5, 30), LocalDate.of(2030, 6, 2))

    /**
     * In Either, Left carries the hotel list and Right the failure.
     */
    private val answers = ArrayDeque<Either<List<Hotel>, Throwable>>()
    private val pendingAnswers = ArrayDeque<CompletableDeferred<Either<List<Hotel>, Throwable>>>()
    private val sentEvents = mutableListOf<String>()

    private fun viewModel(screenIO: HotelsHistoryListScreenIO) = HotelsHistoryListViewModel(
        dispatchers = object : DispatchersProvider {
            override val io: CoroutineDispatcher = dispatcher
            override val main: CoroutineDispatcher = dispatcher
            override val default: CoroutineDispatcher = dispatcher
            override val single: CoroutineDispatcher = dispatcher
        },
        hotelItemMapper = HotelItemMapper(HotelItemPeriodFormatter(object : LocaleProvider {
            override val locale: Locale = Locale.US
        })),
        hotelsHistoryRepo = object : HotelsHistoryRepo {
            // Ready answers are used first. If none are left and no deferred is queued either,
            // removeFirst throws.
            override suspend fun getHotelsHistory() = answers.removeFirstOrNull() ?: pendingAnswers.removeFirst().await()
        },
        screenIO = screenIO,
        analytics = HotelsHistoryAnalytics(object : Analytics {
            override fun send(event: String, type: EventType, params: Map<String, Any>) {
                sentEvents += event
            }
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                sentEvents += eventName
            }
        })
    )

    @Test
    fun `history is shown as rows, a tap hands the hotel on, and a failed refresh empties the list`() = runTest(dispatcher) {
        answers += Either.Left(listOf(sameMonth, twoMonths))
        // The second ready answer is the error that the later refresh receives.
        answers += Either.Right(IllegalStateException("offline"))
        val screenIO = HotelsHistoryListScreenIO()
        val outputs = mutableListOf<HotelsHistoryListScreenOutput>()
        // Collecting in backgroundScope lets the collection be cancelled when the test ends. It is
        // started before the view model exists, so no output is missed.
        backgroundScope.launch { screenIO.outputFlow.toList(outputs) }

        // Creating the view model starts the first load, which takes the first ready answer.
        val viewModel = viewModel(screenIO)

        val rows = (viewModel.viewStateFlow.value as HotelsHistoryViewState.Data).hotels
        assertEquals(listOf("h1", "h2"), rows.map { it.hotel.hotelId })
        assertEquals(PlainText("Отель h1"), rows[0].name)
        // The Locale.US formatter gives English month names. Dates and guest count are joined with
        // a ", " separator.
        assertEquals(
            CompositeText(PlainText("5 – 9 May"), PluralTextResource(R.plurals.guests_count, 3, 3), separator = PlainText(", ")),
            rows[0].details
        )
        assertEquals(
            CompositeText(PlainText("30 May – 2 Jun"), PluralTextResource(R.plurals.guests_count, 3, 3), separator = PlainText(", ")),
            rows[1].details
        )
        // Showing the list sends these two events, in this order.
        assertEquals(listOf("hotels_history_hotel_shown", "Main.HotelsHistory.Show"), sentEvents)

        // The output carries the domain Hotel of the clicked row, not the row itself.
        viewModel.onHotelClick(rows[1], listPosition = 1)
        assertEquals(listOf(HotelsHistoryListScreenOutput.OnHotelClick(twoMonths)), outputs)

        screenIO.input(HotelsHistoryListScreenInput.RefreshList)
        // A failed refresh gives Empty; the rows from the earlier load are not kept.
        assertEquals(HotelsHistoryViewState.Empty, viewModel.viewStateFlow.value)
    }

    @Test
    fun `a refresh sent while the first load still runs is not overwritten when that load ends last`() = runTest(dispatcher) {
        // Both loads wait on deferreds, so the test decides the order in which they finish.
        val firstLoad = CompletableDeferred<Either<List<Hotel>, Throwable>>()
        val refresh = CompletableDeferred<Either<List<Hotel>, Throwable>>()
        pendingAnswers += firstLoad
        pendingAnswers += refresh
        val screenIO = HotelsHistoryListScreenIO()
        val viewModel = viewModel(screenIO)

        // The refresh starts a second load while the first is still waiting. It takes the second
        // deferred.
        screenIO.input(HotelsHistoryListScreenInput.RefreshList)
        refresh.complete(Either.Left(listOf(sameMonth)))
        // The first load ends last, with an error, yet the state is expected to keep the refresh's
        // data.
        firstLoad.complete(Either.Right(IllegalStateException("offline")))

        // as? turns a non-Data state into null, so the test fails through assertEquals rather than
        // a cast exception.
        val rows = (viewModel.viewStateFlow.value as? HotelsHistoryViewState.Data)?.hotels
        assertEquals(listOf("h1"), rows?.map { it.hotel.hotelId })
    }
}
