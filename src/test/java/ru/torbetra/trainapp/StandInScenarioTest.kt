package ru.torbetra.trainapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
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
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.shownOffers
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.presentation.PlaceToggleView
import ru.torbetra.stubserver.StubServer
import ru.torbetra.suggest.ui.SuggestContainerFragment
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.book.order.BookOrderUserChoice
import ru.torbetra.train.core.api.common.order.OrderContactData
import ru.torbetra.train.core.api.common.passenger.PassengerItemData
import ru.torbetra.train.core.api.common.passenger.PassengerTariffType
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.dagger.TrainAppInjector
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment
import ru.torbetra.trainapp.ui.main.about.AboutFragment
import ru.torbetra.trainapp.ui.main.call.CallFragment
import ru.torbetra.trainapp.ui.main.faq.FaqFragment
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import java.time.Duration

/**
 * Issue 33's scenario, in one started program against the stand-in back end (stubs/server), through the screens as a
 * user goes: the support tab's phones and FAQ; sign-in with the code that the stand-in prints; the search form's
 * stations picked from the suggestions and submitted; the feed's trains; a train opened in the wizard, which lists its
 * cars with their free seats; a seat booked for a passenger through the program's train service (then taken); the order in the orders tab,
 * unpaid.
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

    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown view of [type] under [view]. */
    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        !view.isShown -> null
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** Runs the main looper while background work ends, until [read] gives a value (at most about ten seconds). */
    private fun <T : Any> awaitValue(what: String, read: () -> T?): T {
        repeat(100) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return requireNotNull(read()) { "no $what; the stand-in's last lines: ${StubServer.console.takeLast(8)}" }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** The activity that [from] started, created and resumed. */
    private fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent = awaitValue("${type.simpleName} started") { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /**
     * The user signs out and leaves the screens opened on top of the program: the account's sign-in lives on in the
     * program's statics, and a later start in this JVM (another test class) then no longer got the feed's offers.
     */
    @After
    fun signOutAndClose() {
        app.getTutuCoreComponent().authService.logoutFromTutuIdSync()
        opened.asReversed().forEach { it.pause().stop().destroy() }
    }

    private fun suggestShown(main: FragmentActivity) = findFragment(main.supportFragmentManager.fragments, SuggestContainerFragment::class.java)

    /** Types [query] into the open station suggest and taps the suggestion of [station]. */
    private fun pickStation(main: FragmentActivity, query: String, station: String) {
        val suggest = awaitValue("suggest") { suggestShown(main)?.view }
        suggest.findViewById<EditText>(ru.torbetra.suggest.R.id.editText)!!.setText(query)
        val list = suggest.findViewById<RecyclerView>(ru.torbetra.suggest.R.id.rvResults)!!
        awaitValue("suggestion $station") { cardWith(list, station) }.performClick()
        awaitValue("the suggest closed") { Unit.takeIf { suggestShown(main) == null } }
    }

    /** The item of [list] whose texts name [name]. */
    private fun cardWith(list: RecyclerView, name: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { view -> texts(view).any { name in it } }
    }

    @Test
    fun scenario() {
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
        val code = awaitValue("code") { StubServer.console.lastOrNull { "one-time code for anna@test.example is" in it }?.substringAfterLast(' ') }
        settle()
        // H1: the code screen counts down the seconds until a new code may be asked (the stand-in's 60)
        assertEquals("Запросить код повторно через 60 сек.", signInView<TextView>("tvRepeatTime").text.toString())
        listOf("etFirstDigit", "etSecondDigit", "etThirdDigit", "etFourthDigit")
            .forEachIndexed { i, digit -> signInView<TextView>(digit).text = code[i].toString() }
        settle()
        signInView<View>("pbEnterCode").takeIf { it.isShown }?.performClick()
        val auth = app.getTutuCoreComponent().authService
        awaitValue("sign-in") { auth.isLoginedTutuId().takeIf { it } }
        settle()
        assertTrue(signIn.isFinishing)
        main.tapTab(MORE_TAB) // back on the More tab, which now names the user
        val about = main.shown<AboutFragment>().requireView()
        settle { about.findViewById<TextView>(R.id.fas_login_label)!!.text.toString() == "Выйти" }
        assertEquals("anna@test.example" to "Выйти",
            about.findViewById<TextView>(R.id.fas_username)!!.text.toString() to about.findViewById<TextView>(R.id.fas_login_label)!!.text.toString())

        // (1) B1, B3, B6: on the search tab the user picks both stations from the suggestions and submits; the feed
        // lists the stand-in's trains from Moscow to St Petersburg.
        main.tapTab(0)
        forgetStartedActivities()
        val form = main.shown<SearchFormScreen>().requireView()
        val places = find(form, PlaceToggleView::class.java)!!
        places.findViewById<View>(ru.torbetra.search.R.id.from).performClick()
        pickStation(main, "Моск", "Москва")
        places.findViewById<View>(ru.torbetra.search.R.id.to).performClick()
        pickStation(main, "Санкт", "Санкт-Петербург")
        assertEquals(listOf("Москва", "Санкт-Петербург"), texts(places))
        find(form, ProgressButton::class.java)!!.performClick()
        val feed = started(main, FeedSolutionActivity::class.java)
        val offers = awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() })
        // the earlier of the two trains shows first
        assertEquals("752А", offers.first().offer.id.removePrefix("offer-").substringBefore('|'))

        // (2) C1, C2: a tap on the Sapsan's card (FeedOfferCard's whole-offer click, which the list hands to the feed's
        // view model) opens the wizard, which loads the train's cars from the stand-in and lists them with their seats.
        val sapsan = offers.first { it.offer.id.startsWith("offer-752А") }
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(sapsan)
        val wizard = started(feed, TrainWizardActivity::class.java)
        val cars = awaitValue("the car choice") { findFragment(wizard.supportFragmentManager.fragments, CarSelectionFragment::class.java)?.view }
        val car1 = awaitValue("car 1's card") { cardWith(find(cars, RecyclerView::class.java)!!, "Вагон 1") }
        assertTrue(texts(car1).toString(), "20 места" in texts(car1))
        // A tap on car 1 opens the passengers' data form (the stand-in's cars have mini schemes only, so no seat scheme).
        car1.performClick()
        awaitValue("the passengers' form") { findFragment(wizard.supportFragmentManager.fragments, PassengersDataFragment::class.java)?.view }

        // (3) the booking, as the wizard's booking step sends it through the program's train service: the stand-in
        // takes the seat, which car 01 then no longer offers.
        val trains = TrainAppInjector.appComponent.tutuService.trainService
        val date = sapsan.offer.id.split('|')[1] // the day that the form searched
        fun freeSeats() = trains.details(DetailsRequest("2000000", "2004000", "752А", date, null)).blockingFirst().data
            .servicePackageList.flatMap { it.carList }.first { it.number == "01" }.availableSeats
        val seat = freeSeats().first()
        val passenger = PassengerItemData(PassengerTariffType.FULL, null, "Иванова", "Анна", "Петровна", null, null, null,
            "4500123456", "RU", null, "01.02.1990", "anna@test", "+79990000000", null)
        val choice = BookOrderUserChoice(null, listOf(seat), "01", null, null, null, null, false, false)
        val booked = trains.bookOrder(BookOrderRequest("2000000", "2004000", "752А", date, null, listOf(passenger),
            OrderContactData("Иванова", "Анна", "anna@test", "+79990000000"), false, null, choice, null, null, false, null))
            .blockingFirst().data.bookingResult.order.hash
        assertTrue(booked.isNotEmpty())
        assertFalse(seat in freeSeats())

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
