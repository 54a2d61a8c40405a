package ru.torbetra.trainapp

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.openFeedFromForm
import ru.torbetra.feed.integration.presentation.activity.scrollToOffer
import ru.torbetra.feed.integration.presentation.activity.shownViews
import ru.torbetra.network.api.legacy.model.InvokeResult
import ru.torbetra.train.core.api.details.DetailsResponse
import ru.torbetra.train.core.model.application.BookingResult
import ru.torbetra.train.core.model.application.NewOrderParams
import ru.torbetra.train.core.utils.TextUtils
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment
import ru.torbetra.train.wizard.ui.main.order.passengers.details.PassengerDetailsFragment
import ru.torbetra.train.wizard.ui.main.order.passengers.select.TabPassengersFragment
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment
import ru.torbetra.train.wizard.util.getPassengerDataForms
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment

/**
 * Signed in with a new account, the user books two passengers through the wizard (two adults, seats by
 * preferences); the Passengers tab then lists both with their birth dates and no passenger of another account's
 * booking (the data file's preorder), each one's details show the gender booked, and the Orders tab lists the booking,
 * waiting for its payment. The passengers typed for the booking stay saved on the device with their birth dates (they
 * carry no birth place), so the tab still lists them after the user signs out; the Orders tab then lists the booking
 * no more, nor does it for a second new account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h1280dp")
class PassengersFromBookingTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @After
    fun signOut() {
        RuntimeEnvironment.getApplication().getTutuCoreComponent().authService.logoutFromTutuIdSync()
    }

    private fun View.texts() = shownViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Whether each of [texts] is shown in one of these. */
    private fun List<String>.show(vararg texts: String) = texts.all { text -> any { text in it } }

    private fun <F : Fragment> FragmentActivity.screen(type: Class<F>): View =
        requireNotNull(awaitOnMain({ findFragment(supportFragmentManager.fragments, type)?.view }, { it != null })) { "no ${type.simpleName}" }

    /** Taps the shown text [text] under this view, or its nearest clickable parent. */
    private fun View.tap(text: String) {
        generateSequence(shownViews().filterIsInstance<TextView>().first { it.text.toString() == text } as View) { it.parent as? View }
            .first { it.isClickable }.performClick()
        settle()
    }

    @Test
    fun theTwoPassengersOfABookingShowOnThePassengersTab() {
        signIn("maria@test.example")
        val feed = openFeedFromForm("Москва", "Тверь")
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }!!)
        val wizard = Robolectric.buildActivity(TrainWizardActivity::class.java, awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })).setup().get()
        fun id(name: String) = wizard.resources.getIdentifier(name, "id", wizard.packageName)

        awaitOnMain({ wizard.screen(CarSelectionFragment::class.java).texts() }, { "1 взрослый" in it })
        wizard.screen(CarSelectionFragment::class.java).tap("1 взрослый")
        wizard.screen(TariffTypeNumbersFragment::class.java).run {
            findViewById<View>(id("ftta_full_increase_imageview")).performClick()
            findViewById<View>(id("ftta_save_button")).performClick()
        }
        val cars = awaitOnMain({ wizard.screen(CarSelectionFragment::class.java).shownViews().filterIsInstance<RecyclerView>().firstOrNull() }, { it != null })!!
        // the list is drawn again once the best seats for two are in: scrolled to its end each time
        awaitOnMain({ cars.scrollToPosition(cars.adapter!!.itemCount - 1)
            (0 until cars.childCount).map(cars::getChildAt).firstOrNull { "Вагон 7" in it.texts() } }, { it != null })!!.performClick()
        wizard.screen(ParametersSeatsSelectionFragment::class.java).tap("Далее")

        val form = wizard.screen(PassengersDataFragment::class.java)
        fun fields(name: String) = form.shownViews().filter { it.id == id(name) }.map { it as TextView }
        listOf(listOf("Сидорова", "Мария", "Олеговна", "05.06.1992", "4502345678"), listOf("Петров", "Олег", "Иванович", "03.04.1985", "4501765432")).forEachIndexed { i, typed ->
            listOf("etIpdLastName", "etIpdFirstName", "etIpdMiddleNamet", "etIpdBirthDate", "etIpdDocNumber").forEachIndexed { f, name -> fields(name)[i].text = typed[f] }
        }
        fields("tvIpdGenderFemale")[0].performClick()
        fields("tvIpdGenderMale")[1].performClick()
        mapOf("fpt_last_name_et" to "Сидорова", "fpt_first_name_et" to "Мария", "fpt_phone_et" to "9990000000").forEach { (name, text) -> fields(name).first().text = text }
        form.shownViews().filterIsInstance<CheckBox>().filter { !it.isChecked }.forEach { it.performClick() }
        form.shownViews().first { it is ProgressButton && it.id == id("lofb_button") }.performClick()
        val booked = wizard.screen(ConfirmationFragment::class.java).texts()
        assertTrue(booked.toString(), booked.show("Сидорова Мария Олеговна", "Петров Олег Иванович"))

        // The user goes back to the program's main screen and its Passengers tab.
        val main = startProgram(tapIntent(null))
        main.tapTab(2)
        fun tab() = main.shown<TabPassengersFragment>().requireView().texts()
        val account = arrayOf("Мария Олеговна Сидорова", "05.06.1992", "Олег Иванович Петров", "03.04.1985")
        val listed = awaitOnMain(::tab) { it.show(*account) }
        assertTrue(listed.toString(), listed.show(*account) && !listed.show("Анна Петровна Иванова"))
        // the list starts under the toolbar that the tab puts over it: its first row is not covered by the title
        val page = main.shown<TabPassengersFragment>().requireView()
        fun View.rows() = IntArray(2).also(::getLocationOnScreen)[1].let { it until it + height }
        val add = page.shownViews().first { it is TextView && it.text.toString() == "Добавить пассажира" }.rows()
        val bar = page.shownViews().first { it is TutuToolbar }.rows()
        assertTrue("'Добавить пассажира' $add, the toolbar $bar", add.first >= bar.last && add.last > add.first)
        // Each passenger's details show the gender booked for them.
        mapOf("Мария Олеговна Сидорова" to "Женский", "Олег Иванович Петров" to "Мужской").forEach { (name, gender) ->
            main.shown<TabPassengersFragment>().requireView().tapShown(name)
            val details = awaitOnMain({ main.screen(PassengerDetailsFragment::class.java) }, { name.substringBefore(' ') in it.texts() })
            assertTrue(details.texts().toString(), details.texts().let { it.getOrNull(it.indexOf("Пол") + 1) == gender })
            details.findViewById<View>(main.resources.getIdentifier("v_main_action", "id", main.packageName)).performClick()
            settle()
        }
        // The Orders tab lists the booking for this account, waiting for its payment.
        main.tapTab(1)
        fun orders() = main.shown<TrainOrdersFragment>().requireView().texts()
        val booking = awaitOnMain(::orders) { it.show("Москва — Тверь") }
        assertTrue(booking.toString(), booking.show("Москва — Тверь", "Ожидает оплаты"))

        signOut()
        main.tapTab(0)
        main.tapTab(2)
        val saved = awaitOnMain(::tab) { it.show("Войти", "05.06.1992") }
        assertTrue(saved.toString(), saved.show("Войти", "Мария Олеговна Сидорова", "05.06.1992", "Олег Иванович Петров", "03.04.1985"))
        // Signed out, the Orders tab asks the user to sign in to see the orders (its button "Войти"), and lists not this account's booking.
        main.tapTab(1)
        val signedOut = awaitOnMain(::orders) { it.show("Войдите") }
        assertTrue(signedOut.toString(), signedOut.show("Войдите", "Войти") && !signedOut.show("Москва — Тверь"))
        // Nor does it list it for a second new account, which has no orders.
        signIn("olga@test.example")
        main.tapTab(0)
        main.tapTab(1)
        val other = awaitOnMain(::orders) { it.show("Здесь появятся купленные билеты и бронирования") }
        assertTrue(other.toString(), other.show("Здесь появятся купленные билеты и бронирования") && !other.show("Москва — Тверь"))
    }

    /** A train that gives no document list for the passenger's tariff still gets its form, with no document type chosen. */
    @Test
    fun aTrainWithNoDocumentListForTheTariffStillGetsItsPassengerForm() {
        val details = Gson().fromJson("""{"upsales":{},"formTypes":{"full":"DEFAULT"},"documentTypesList":{"child":["birth"]}}""", DetailsResponse::class.java)
        val order = NewOrderParams(BookingResult()).apply { setSelectedTrain(InvokeResult(null, details, null)) }
        val form = order.getPassengerDataForms(TextUtils(RuntimeEnvironment.getApplication())).single()
        assertEquals(emptyMap<Any, String>(), form.docTypes)
        assertEquals(null, form.defaultDocType)
    }
}
