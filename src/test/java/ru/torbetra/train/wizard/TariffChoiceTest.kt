/*
 * Checks RefundablePresenter and RefundableFragment, the fare step. The presenter test drives a
 * local NewOrderParams with recorded collaborators: a non-refundable pick changes the order, and
 * back undoes it. The fragment tests take openTariffScreen()'s order from TrainAppInjector, host
 * the fragment in a Robolectric activity on TrainApplication, and run the main looper by hand.
 * They cover removal right after opening, a double tap on the booking stripe, and an activity
 * recreate while its sheet is open.
 */
package ru.torbetra.train.wizard

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.torbetra.design.core.TutuInfoBottomSheet
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.promo_code.analytics.userway.PromoCodeAnalytics
import ru.torbetra.promo_code.domain.PromoCodeFeatureFlagProvider
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.common.references.DetailsReferencesData
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.api.details.service.PackageItemData
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.model.application.SelectedSeatsContainer
import ru.torbetra.train.core.model.application.TransferPair
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundableContract
import ru.torbetra.train.wizard.mvp.main.order.refundable.RefundablePresenter
import ru.torbetra.train.wizard.mvp.main.order.refundable.TariffAnalytics
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization

/** The non-refundable fare is written into the order, and leaving the step restores the refundable one. */
@RunWith(RobolectricTestRunner::class)
class TariffChoiceTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * One list shared by every recorder, so analytics, view and router calls all appear in it.
     */
    private val events = mutableListOf<String>()

    /**
     * Each call is logged as the method name plus the simple class names of its args. Methods that
     * return a primitive boolean get false, because returning null there would fail on unboxing;
     * all others get null.
     */
    private fun <T> recorder(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { it?.javaClass?.simpleName }).joinToString(" ")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        })

    @Test
    fun nonRefundableChoiceIsWrittenIntoTheOrderAndUndoneOnLeaving() {
        val gson = Gson()
        // An order with empty upsales, no cars and empty seat parameters, enough for the presenter
        // to run.
        val order = NewOrderParams(BookingResult()).apply {
            setSelectedTrain(InvokeResult(null, gson.fromJson("""{"upsales":{}}""", DetailsResponse::class.java), null))
            setSelectedPackage(gson.fromJson("""{"carList":[]}""", PackageItemData::class.java))
            setNewSelectedSeatsParams(gson.fromJson("{}", BookOrderUserChoice::class.java))
        }
        // Since the analytics and feature-flag recorders share `events`, the final assertion also
        // shows that they get no calls on this path.
        val presenter = RefundablePresenter(
            recorder(RefundableContract.View::class.java),
            order,
            resourceTexts(),
            TransferPair(SelectedSeatsContainer(), null),
            TextUtils(RuntimeEnvironment.getApplication()),
            recorder(TariffAnalytics::class.java),
            PromoCodeAnalytics(recorder(Analytics::class.java)),
            recorder(PromoCodeFeatureFlagProvider::class.java),
        )
        presenter.setRouter(recorder(Router::class.java))

        // The pick clears isRefundable and sets nonRefundableInclude on the current package's seat
        // parameters.
        presenter.onSelectNonRefundableTicket()
        assertFalse(order.isRefundable)
        assertTrue(order.currentTrainPackage().selectedSeatsParams.nonRefundableInclude)

        // Back restores both values before exiting.
        presenter.onBackPressed()
        assertTrue(order.isRefundable)
        assertFalse(order.currentTrainPackage().selectedSeatsParams.nonRefundableInclude)
        assertEquals(listOf("selectCard NonRefundableTicket", "exit"), events)
    }

    /** The tariff screen as the wizard shows it, on the program's own order, in a started activity. */
    private fun openTariffScreen(): Pair<ActivityController<FragmentActivity>, RefundableFragment> {
        awaitInitialization()
        val gson = Gson()
        // The same modal is used for both the available and unavailable booking upsale.
        val modal = """{"modalView":{"header":"Оплатить потом","paragraphs":["Можно оплатить позже."]},"bannerTitle":"Бронь"}"""
        TrainAppInjector.mainActivityComponent.newOrderParams().apply {
            // The train carries the booking upsale, a number, station codes and times, and its
            // references name the two stations.
            setSelectedTrain(InvokeResult(null, gson.fromJson("""{"upsales":{"bookingUpsale":{"available":$modal,"unavailable":$modal}},
                "number":"020У","tripDepartureStationCode":"1","tripArrivalStationCode":"2",
                "departureDatetime":{"timestamp":1767000000,"timeZone":"UTC+0300","timeType":"moscow"},
                "arrivalDatetime":{"timestamp":1767010000,"timeZone":"UTC+0300","timeType":"moscow"}}""", DetailsResponse::class.java),
                gson.fromJson("""{"stations":[{"code":"1","name":"Москва"},{"code":"2","name":"Тверь"}]}""", DetailsReferencesData::class.java)))
            setSelectedPackage(gson.fromJson("""{"carList":[]}""", PackageItemData::class.java))
            setNewSelectedSeatsParams(gson.fromJson("{}", BookOrderUserChoice::class.java))
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val screen = RefundableFragment()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    @Test
    @Config(application = TrainApplication::class)
    fun leavingTheTariffScreenAtOnceIsSafe() {
        val (activity, screen) = openTariffScreen()
        // The fragment is removed right after being added, and the main looper is then advanced
        // one second so delayed work runs against a removed screen; the test passes if nothing
        // throws.
        activity.get().supportFragmentManager.beginTransaction().remove(screen).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    @Config(application = TrainApplication::class)
    fun aDoubleTapOnTheBookingStripeOpensItsSheetOnce() {
        val (_, screen) = openTariffScreen()
        val stripe = screen.requireView().findViewById<View>(R.id.viewBookingUpsaleInfoStripe)
        stripe.performClick()
        // Both clicks land before the looper runs, so a second sheet could be queued without the
        // screen checking for one.
        stripe.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one TutuInfoBottomSheet among the screen's child fragments.
        assertEquals(1, screen.childFragmentManager.fragments.count { it is TutuInfoBottomSheet })
    }

    /** The sheet open while the screen turns is closed, as its texts and actions are not kept. */
    @Test
    @Config(application = TrainApplication::class)
    fun theBookingSheetOpenWhileTheScreenTurnsCloses() {
        val (activity, screen) = openTariffScreen()
        screen.requireView().findViewById<View>(R.id.viewBookingUpsaleInfoStripe).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys the activity and builds a new one, whose fragment manager restores
        // RefundableFragment as a new instance.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // single() also checks that exactly one tariff screen is restored.
        val turned = activity.get().supportFragmentManager.fragments.single { it is RefundableFragment }
        assertEquals(0, turned.childFragmentManager.fragments.count { it is TutuInfoBottomSheet })
    }
}
