/*
 * Checks SmartbookPresenter, the step shown when a booking differs from the request: continuing
 * saves the booking and moves to confirmation, while leaving asks first and then cancels the
 * order. The presenter talks to a recorded view, router and TrainService; each proxy appends one
 * line per call to the shared `events`, so the tests assert the interleaving of UI, network and
 * navigation calls. The last test instead runs SmartbookFragment in a Robolectric activity on
 * TrainApplication's own dependency graph. It checks which rows are visible when the booked car
 * differs and no seats were picked.
 */
package ru.torbetra.train.wizard

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.TrainService
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderResponse
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.order.cancel.CancelOrderResponse
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookContract
import ru.torbetra.train.wizard.mvp.main.order.smartbook.SmartbookPresenter
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.smartbook.SmartbookFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization

/** A booking that differs from the request is either kept (on to confirmation) or cancelled before leaving. */
@RunWith(RobolectricTestRunner::class)
class SmartbookTest {

    /**
     * StandInBackEnd.start() runs once before any test of the class, and stop() runs after all of
     * them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val gson = Gson()
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty list and a
     * fresh presenter.
     */
    private val events = mutableListOf<String>()

    /**
     * Logs the method name and then each arg, with strings and booleans as they are and anything
     * else as Gson JSON, all joined by spaces; `answer` then supplies the return value, null by
     * default.
     */
    private fun <T> recorder(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { if (it is String || it is Boolean) it else gson.toJson(it) }).joinToString(" ")
            answer(method.name, args)
        })

    /**
     * The first leg's booking result with order hash H9, and no second leg.
     */
    private val booked = TransferPair(
        InvokeResult<BookOrderRequest, BookOrderResponse, DetailsReferencesData>(
            null, gson.fromJson("""{"bookingResult":{"order":{"hash":"H9"}}}""", BookOrderResponse::class.java), null
        ),
        null
    )
    private val bookingResult = BookingResult()
    private val presenter = SmartbookPresenter(
        recorder(SmartbookContract.View::class.java),
        bookingResult,
        NewOrderParams(null),
        recorder(TrainService::class.java) { _, args ->
            Observable.just(InvokeResult(args!![0], gson.fromJson("""{"orderHash":"H9"}""", CancelOrderResponse::class.java), null))
        },
        ru.torbetra.train.core.utils.RxSchedulers(Schedulers.trampoline(), Schedulers.trampoline()),
        resourceTexts()
    ).apply {
        setRouter(recorder(Router::class.java))
        setInitParams(SmartbookPresenter.InitParams(booked))
    }

    @Test
    fun keepingTheBookingGoesOnToConfirmation() {
        presenter.onContinuePressed()
        assertSame(booked, bookingResult.bookOrderResult)
        // The same TransferPair instance ends up in bookingResult, and the router replaces the
        // screen with confirmation_screen.
        assertEquals(listOf("replaceScreen confirmation_screen"), events)
    }

    @Test
    fun leavingAsksFirstThenCancelsTheBookedOrder() {
        presenter.onBackPressed()
        presenter.onBackConfirmed()
        assertEquals(
            listOf("showCancellationDialog true", """cancelOrder {"orderHash":"H9"}""", "showProgress true", "exit"),
            events
        )
    }

    @Test
    fun reselectingWhenTheTrainCannotBeReloadedLeavesBackWorking() {
        // A TestScheduler on the observe side holds results until triggerActions() runs them.
        val ui = TestScheduler()
        val presenter = SmartbookPresenter(
            recorder(SmartbookContract.View::class.java),
            bookingResult,
            NewOrderParams(BookingResult()).apply {
                setSelectedTrain(InvokeResult(null, gson.fromJson("""{"upsales":{}}""", DetailsResponse::class.java), null))
            },
            recorder(TrainService::class.java) { name, args ->
                if (name == "details") Observable.error<Any>(IOException("offline"))
                else Observable.just(InvokeResult(args!![0], gson.fromJson("""{"orderHash":"H9"}""", CancelOrderResponse::class.java), null))
            },
            ru.torbetra.train.core.utils.RxSchedulers(Schedulers.trampoline(), ui),
            resourceTexts()
        ).apply {
            setRouter(recorder(Router::class.java))
            setInitParams(SmartbookPresenter.InitParams(booked))
        }
        presenter.onReselectPlacesConfirmed()
        ui.triggerActions()
        // The failure reaches the view as a system message built from the R.string.error text and
        // the exception's message.
        assertEquals("showSystemMessage text ${R.string.error} offline", events.last())

        presenter.onBackPressed()
        // After the failed reselect, back still shows the cancellation dialog.
        assertEquals("showCancellationDialog true", events.last())
    }

    /** The booked car differs from the one asked for, with no seats picked: the screen shows the new car and no seat line. */
    @Test
    @Config(application = TrainApplication::class)
    fun aChangedCarWithNoSeatsPickedIsShown() {
        // Initialization must finish before TrainAppInjector's component is read.
        awaitInitialization()
        // The same times go into both the selected train and the booked order.
        val times = """"departureDatetime":{"timestamp":1767000000,"timeZone":"UTC+0300","timeType":"moscow"},
            "arrivalDatetime":{"timestamp":1767010000,"timeZone":"UTC+0300","timeType":"moscow"}"""
        TrainAppInjector.mainActivityComponent.newOrderParams()
            .setSelectedTrain(InvokeResult(null, gson.fromJson("{$times}", DetailsResponse::class.java), null))
        // The request asked for car 05, but the booking came back with car 07; the references give
        // the two stations' names and word forms.
        val booking = InvokeResult(
            gson.fromJson("""{"userChoice":{"carNumber":"05"}}""", BookOrderRequest::class.java),
            gson.fromJson("""{"bookingResult":{"order":{$times,"departureStationCode":"1","arrivalStationCode":"2","carNumber":"07",
                "carType":"coupe","seatsData":[{"number":"3"}]},"priceMap":[{"key":{"insurance":"excluded","moneyBack":"excluded"},
                "value":{"fullPrice":{"amount":4500,"currency":"RUB"}}}]}}""", BookOrderResponse::class.java),
            gson.fromJson("""{"stations":[{"code":"1","name":"Москва","morphology":{"genitive":"Москвы"}},
                {"code":"2","name":"Тверь","morphology":{"accusative":"Тверь"}}]}""", DetailsReferencesData::class.java),
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = SmartbookFragment.getNewInstance(SmartbookPresenter.InitParams(TransferPair(booking, null)))
        // commitNow attaches the fragment at once, so requireView() works on the next line.
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Visibility is read before the activity is destroyed.
        val shown = listOf(R.id.fs_car_number_info, R.id.fs_places_info).map { screen.requireView().requireViewById<View>(it).visibility }
        activity.pause().stop().destroy()
        // The car number row is visible and the seat row is gone.
        assertEquals(listOf(View.VISIBLE, View.GONE), shown)
    }
}
