package ru.torbetra.trainapp

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.stubserver.StubServer
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.core.api.common.passenger.PassengerItemData
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.trainapp.ui.main.about.AboutFragment
import ru.torbetra.trainapp.ui.main.call.CallFragment
import ru.torbetra.trainapp.ui.main.faq.FaqFragment
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import java.time.Duration
import java.time.LocalDate

/**
 * Issue 33's scenario, in one started program against the stand-in back end (stubs/server): the support tab's
 * phones and FAQ; sign-in with the code that the stand-in prints; trains between two stations of its data file, a
 * train's cars and a seat booked through the program's own train service; the new order in the orders tab, unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class StandInScenarioTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The device is online: Robolectric's network has no capabilities unless told (as FeedProgram.kt does). */
    private fun online() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper while background work ends, until [read] gives a value (at most about five seconds). */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        repeat(100) {
            read()?.let { return it }
            settle()
            Thread.sleep(50)
        }
        return requireNotNull(read()) { "nothing came; the stand-in's last lines: ${StubServer.console.takeLast(8)}" }
    }

    @Test
    fun scenario() {
        online()
        val main = startProgram(tapIntent(null))

        // (6) I1, I2: the support tab shows the stand-in's support phones, and its FAQ button opens the FAQ.
        main.tapTab(SUPPORT_TAB)
        val call = main.shown<CallFragment>().requireView()
        fun phone(id: Int) = call.findViewById<TextView>(id)!!.text.toString()
        settle { phone(R.id.fcs_phone) == "+7 495 000-00-00" }
        assertEquals("+7 495 000-00-00" to "8 800 000-00-00", phone(R.id.fcs_phone) to phone(R.id.fcs_free_phone))
        call.findViewById<View>(R.id.fcs_faq_button)!!.performClick()
        settle()
        assertTrue(main.shown<FaqFragment>().requireView().findViewById<View>(R.id.ff_change_ticket)!!.isShown)

        // (5) H1: "Войти" on the More tab opens the sign-in; the one-time code that the stand-in prints signs the user in.
        main.tapTab(MORE_TAB)
        forgetStartedActivities()
        main.shown<AboutFragment>().requireView().findViewById<View>(R.id.fas_login_bt)!!.performClick()
        settle()
        val signIn = Robolectric.buildActivity(TutuIdSolutionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle()
        fun <T : View> signInView(name: String): T = signIn.findViewById(signIn.resources.getIdentifier(name, "id", signIn.packageName))!!
        signInView<TextView>("etContact").text = "anna@test.example"
        signInView<View>("pbGetCode").performClick()
        val code = awaitValue { StubServer.console.lastOrNull { "one-time code for anna@test.example is" in it }?.substringAfterLast(' ') }
        settle()
        listOf("etFirstDigit", "etSecondDigit", "etThirdDigit", "etFourthDigit")
            .forEachIndexed { i, digit -> signInView<TextView>(digit).text = code[i].toString() }
        settle()
        signInView<View>("pbEnterCode").takeIf { it.isShown }?.performClick()
        val auth = app.getTutuCoreComponent().authService
        awaitValue { auth.isLoginedTutuId().takeIf { it } }
        settle()
        assertTrue(signIn.isFinishing)
        main.tapTab(MORE_TAB) // back on the More tab, which now names the user
        val about = main.shown<AboutFragment>().requireView()
        settle { about.findViewById<TextView>(R.id.fas_login_label)!!.text.toString() == "Выйти" }
        assertEquals("anna@test.example" to "Выйти",
            about.findViewById<TextView>(R.id.fas_username)!!.text.toString() to about.findViewById<TextView>(R.id.fas_login_label)!!.text.toString())

        // (1) the trains from Moscow to St Petersburg on a date, through the program's own train service.
        val trains = TrainAppInjector.appComponent.tutuService.trainService
        val date = LocalDate.now().plusDays(5).toString()
        val schedule = trains.schedule(ScheduleRequest(null, null, "2000000", "2004000", date, null, null)).blockingFirst().data
        assertEquals(listOf("020У", "752А"), schedule.tripList.map { it.number }.sorted())

        // (2) one train's cars, with their free seats.
        fun cars() = trains.details(DetailsRequest("2000000", "2004000", "752А", date, null)).blockingFirst().data
            .servicePackageList.flatMap { it.carList }
        val car = cars().first { it.number == "01" }
        assertEquals(20, car.availableSeats.size)
        val seat = car.availableSeats.first()

        // (3) a seat booked for a passenger; it is no longer free.
        val passenger = PassengerItemData(PassengerTariffType.FULL, null, "Иванова", "Анна", "Петровна", null, null, null,
            "4500123456", "RU", null, "01.02.1990", "anna@test", "+79990000000", null)
        val choice = BookOrderUserChoice(null, listOf(seat), "01", null, null, null, null, false, false)
        val booked = trains.bookOrder(BookOrderRequest("2000000", "2004000", "752А", date, null, listOf(passenger),
            OrderContactData("Иванова", "Анна", "anna@test", "+79990000000"), false, null, choice, null, null, false, null))
            .blockingFirst().data.bookingResult.order.hash
        assertTrue(booked.isNotEmpty())
        assertFalse(seat in cars().first { it.number == "01" }.availableSeats)

        // (4) F1: the orders tab lists the new order, waiting for payment.
        main.tapTab(1)
        val orders = main.shown<TrainOrdersFragment>()
        orders.reloadOrdersList()
        fun shown() = texts(orders.requireView()).joinToString(" | ")
        var waited = 0
        while ("Ожидает оплаты" !in shown() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(shown(), "Ожидает оплаты" in shown() && "Санкт-Петербург" in shown())
    }
}
