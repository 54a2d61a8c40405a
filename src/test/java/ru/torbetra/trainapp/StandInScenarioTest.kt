package ru.torbetra.trainapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.shownOffers
import ru.torbetra.feed.integration.presentation.activity.scrollToOffer
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.presentation.PlaceToggleView
import ru.torbetra.stubserver.StubServer
import ru.torbetra.suggest.ui.SuggestContainerFragment
import ru.torbetra.train.payment.R as PaymentR
import ru.torbetra.train.payment.presentation.PaymentActivity
import ru.torbetra.train.preorder_details.details.ui.TrainPreorderDetailsActivity
import ru.torbetra.train.wizard.R as WizardR
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.ui.main.order.car.CarSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.confirmation.ConfirmationFragment
import ru.torbetra.train.wizard.ui.main.order.refundable.RefundableFragment
import ru.torbetra.train.wizard.ui.main.order.seats.parameters.ParametersSeatsSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.tarifftype.TariffTypeNumbersFragment
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeSeatsSelectionFragment
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView
import ru.torbetra.web.presentation.WebDataParcelable
import ru.torbetra.train.wizard.ui.main.order.passengers.PassengersDataFragment
import ru.torbetra.trainapp.ui.main.about.AboutFragment
import ru.torbetra.trainapp.ui.main.call.CallFragment
import ru.torbetra.trainapp.ui.main.faq.FaqFragment
import ru.torbetra.trainapp.ui.main.orderlist.list.TrainOrdersFragment
import ru.torbetra.tutuid.integration.TutuIdSolutionActivity
import java.time.Duration

/**
 * A user's scenario, in one started program against the stand-in back end (stubs/server), through the screens as a
 * user goes: the support tab's phones and FAQ; sign-in with the code that the stand-in prints; the search form's
 * stations picked from the suggestions and submitted; the feed's trains; a train opened in the wizard, which lists its
 * cars with their free seats, photos and reviews; a seat picked on the car's scheme, its fare chosen; the passengers'
 * form, refused for a bad passport number and then booked; the order in the orders tab, unpaid, beside the account's
 * preorder, which opens with its status and is cancelled; the order's total, pay-later and cancel controls, and its
 * e-tickets' page; back in the wizard, the confirmed order goes on to the payment, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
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

    /**
     * The item of [list] that shows [name] (the best seats' card above the cars names a car among its seats); while
     * none does, the list scrolls down a little, as a user scrolls to it.
     */
    private fun cardWith(list: RecyclerView, name: String): View? = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { view -> texts(view).any { it.trim() == name } }
    } ?: run { list.scrollBy(0, 200); null }

    @Test
    fun scenario() {
        val main = startProgram(tapIntent(null))

        // (6) The support tab shows the stand-in's support phones, and its FAQ button opens the FAQ.
        main.tapTab(SUPPORT_TAB)
        val call = main.shown<CallFragment>().requireView()
        fun phone(id: Int) = call.findViewById<TextView>(id)!!.text.toString()
        settle { phone(R.id.fcs_phone) == "+7 495 000-00-00" }
        assertEquals("+7 495 000-00-00" to "8 800 000-00-00", phone(R.id.fcs_phone) to phone(R.id.fcs_free_phone))
        call.findViewById<View>(R.id.fcs_faq_button)!!.performClick()
        settle()
        assertTrue(main.shown<FaqFragment>().requireView().findViewById<View>(R.id.ff_change_ticket)!!.isShown)

        // (5) "Войти" on the More tab opens the sign-in; the one-time code that the stand-in prints signs the user in.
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
        // The code screen counts down the seconds until a new code may be asked (the stand-in's 60)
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

        // (1) On the search tab the user picks both stations from the suggestions and submits; the feed
        // lists the stand-in's trains from Moscow to St Petersburg.
        main.tapTab(0)
        forgetStartedActivities()
        val form = main.shown<SearchFormScreen>().requireView()
        val places = find(form, PlaceToggleView::class.java)!!
        places.findViewById<View>(ru.torbetra.search.R.id.from).performClick()
        pickStation(main, "Моск", "Москва")
        places.findViewById<View>(ru.torbetra.search.R.id.to).performClick()
        pickStation(main, "Санкт", "Санкт-Петербург")
        // the form shows a picked station once it has saved it (off the main thread) and read it back
        settle { texts(places) == listOf("Москва", "Санкт-Петербург") }
        assertEquals(listOf("Москва", "Санкт-Петербург"), texts(places))
        find(form, ProgressButton::class.java)!!.performClick()
        val feed = started(main, FeedSolutionActivity::class.java)
        val offers = awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() })
        // the earlier of the two trains shows first
        assertEquals("752А", offers.first().offer.id.removePrefix("offer-").substringBefore('|'))

        // (2) A tap on the Red Arrow's card (FeedOfferCard's whole-offer click, which the list hands to the feed's
        // view model) opens the wizard, which loads the train's cars from the stand-in and lists them with their seats.
        val arrow = feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }!!
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(arrow)
        val wizard = started(feed, TrainWizardActivity::class.java)
        val cars = awaitValue("the car choice") { findFragment(wizard.supportFragmentManager.fragments, CarSelectionFragment::class.java)?.view }
        val car5 = awaitValue("car 5's card") { cardWith(find(cars, RecyclerView::class.java)!!, "Вагон 5") }
        assertTrue(texts(car5).toString(), "36 места" in texts(car5) && "Нижних: 18" in texts(car5))
        // The wizard's page fills the screen down to its bottom: the tab bar that lies there hides once a screen shows.
        fun rows(view: View) = IntArray(2).also(view::getLocationOnScreen)[1].let { it until it + view.height }
        val screen = rows(wizard.findViewById(WizardR.id.am_root))
        assertTrue("page ${rows(cars)}, screen $screen", rows(cars) == screen && !wizard.findViewById<View>(WizardR.id.am_bottom_navigation).isShown)
        // The data file gives this car type photos and reviews, so its card offers both.
        fun onCard(name: String) = car5.findViewById<View>(car5.resources.getIdentifier(name, "id", car5.context.packageName))
            ?.let { it.isShown && it.height > 0 } == true
        assertTrue(onCard("photoLayout") && onCard("reviewsLayout"))
        // The passengers' card opens the fare types, with the train's child and infant ages.
        tap(cars, "1 взрослый")
        val fareTypes = awaitValue("the fare types") { findFragment(wizard.supportFragmentManager.fragments, TariffTypeNumbersFragment::class.java)?.view }
        assertTrue(texts(fareTypes).toString(), "До 10 года" in texts(fareTypes))
        @Suppress("DEPRECATION") wizard.onBackPressed()
        // The reserved-seat car has no drawn scheme, so its tap opens the choice of seats by preferences.
        fun carList() = findFragment(wizard.supportFragmentManager.fragments, CarSelectionFragment::class.java)?.view?.let { find(it, RecyclerView::class.java) }
        awaitValue("the car list again") { carList() }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        val car7 = awaitValue("car 7's card") { carList()?.let { cardWith(it, "Вагон 7") } }
        car7.performClick()
        val preferences = awaitValue("the seat preferences") { findFragment(wizard.supportFragmentManager.fragments, ParametersSeatsSelectionFragment::class.java)?.view }
        assertTrue(texts(preferences).toString(), "Требования к местам" in texts(preferences) && "07" in texts(preferences))
        // its footer: the summary of the tickets with their price, and the button on to the passengers' data
        assertTrue(texts(preferences).toString(), "1 билет Плацкарт без белья" in texts(preferences) && "2300₽" in plain(preferences) && "Далее" in texts(preferences))
        @Suppress("DEPRECATION") wizard.onBackPressed()
        // A tap on car 5 opens its seat scheme, and a tap on seat 1 of the drawn scheme chooses it.
        awaitValue("the car list again") { carList() }.scrollToPosition(0)
        awaitValue("car 5's card again") { carList()?.let { cardWith(it, "Вагон 5") } }.performClick()
        val scheme = awaitValue("the seat scheme") { findFragment(wizard.supportFragmentManager.fragments, CarSchemeSeatsSelectionFragment::class.java)?.view?.let { find(it, CarSchemeView::class.java) } }
        val now = SystemClock.uptimeMillis()
        scheme.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        scheme.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        settle { "1 нижнее" in texts(wizard.window.decorView) }
        // The seat has a non-refundable fare too, so the next step is the choice of fare.
        tap(wizard.window.decorView, "Выбрать тариф")
        val fares = awaitValue("the fare choice") { findFragment(wizard.supportFragmentManager.fragments, RefundableFragment::class.java)?.view }
        assertTrue(texts(fares).toString(), "3900₽" in plain(fares) && "4500₽" in plain(fares))
        tap(fares, "Далее")

        // (3) The passengers' form; the stand-in refuses a short passport number, then books the seat.
        val passengersForm = awaitValue("the passengers' form") { findFragment(wizard.supportFragmentManager.fragments, PassengersDataFragment::class.java)?.view }
        fun field(name: String) = passengersForm.findViewById<TextView>(passengersForm.resources.getIdentifier(name, "id", passengersForm.context.packageName))!!
        mapOf("etIpdLastName" to "Иванова", "etIpdFirstName" to "Анна", "etIpdMiddleNamet" to "Петровна", "etIpdBirthDate" to "01.02.1990",
            "etIpdDocNumber" to "45001234", "fpt_last_name_et" to "Иванова", "fpt_first_name_et" to "Анна",
            "fpt_email_et" to "anna@test.example", "fpt_phone_et" to "9990000000").forEach { (name, text) -> field(name).text = text }
        field("tvIpdGenderFemale").performClick()
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(passengersForm).filterIsInstance<CheckBox>().filter { it.isShown && !it.isChecked }.forEach { it.performClick() }
        fun proceed() = views(passengersForm).first { it is ProgressButton && it.isShown && it.id == passengersForm.resources.getIdentifier("lofb_button", "id", passengersForm.context.packageName) }.performClick()
        proceed()
        settle { "Неверный номер документа" in texts(passengersForm) }
        assertTrue("Неверный номер документа" in texts(passengersForm))
        field("etIpdDocNumber").text = "4500123456"
        proceed()
        val confirmation = awaitValue("the order's confirmation") { findFragment(wizard.supportFragmentManager.fragments, ConfirmationFragment::class.java)?.view }
        settle { "4500₽" in plain(confirmation) }
        assertTrue(texts(confirmation).toString(), "1 нижнее" in texts(confirmation) && "4500₽" in plain(confirmation))

        // (4) The user leaves the wizard and the feed for the main screen; the orders tab lists the new order,
        // waiting for payment, and the preorder that the data file holds for this account.
        opened.asReversed().forEach { it.pause().stop() }
        // back on the main screen, it resumes (as the system resumes it) and its tabs take their navigation again
        val instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()
        instrumentation.callActivityOnPause(main)
        Activity::class.java.getDeclaredMethod("performResume", Boolean::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(main, false, "back from the wizard")
        main.tapTab(1)
        val orders = main.shown<TrainOrdersFragment>()
        orders.reloadOrdersList()
        fun shown() = texts(orders.requireView()).joinToString(" | ")
        var waited = 0
        while (("Ожидает оплаты" !in shown() || "Предзаказ" !in shown()) && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(shown(), "Ожидает оплаты" in shown() && "Санкт-Петербург" in shown() && "Предзаказ" in shown())

        // A tap on the preorder opens its screen with its status; the user cancels it, confirming in the sheet, and
        // the screen shows it cancelled.
        val contOrder = orders.resources.getIdentifier("contOrder", "id", orders.requireContext().packageName)
        views(orders.requireView()).first { it.id == contOrder && it.isShown && texts(it).any { text -> "Предзаказ" in text } }.performClick()
        val preorder = started(main, TrainPreorderDetailsActivity::class.java).window.decorView
        awaitValue("the preorder's status") { Unit.takeIf { "Отменить предзаказ" in composedTexts(preorder) } }
        assertTrue(composedTexts(preorder).toString(), "Ищем билеты" in composedTexts(preorder) && "Москва — Санкт-Петербург" in composedTexts(preorder))
        tapComposed(preorder, "Отменить предзаказ")
        tapComposed(ShadowDialog.getLatestDialog().window!!.decorView, "Отменить")
        awaitValue("the preorder cancelled") { Unit.takeIf { "Ищем билеты" !in composedTexts(preorder) && "Предзаказ отменён" in composedTexts(preorder) } }

        // (5) The order shows its total and its pay-later and cancel controls, waiting for its payment
        // (not paid); its e-tickets open the stand-in's page of this order.
        views(orders.requireView()).first { it.id == contOrder && it.isShown && texts(it).any { text -> "Ожидает оплаты" in text } }.performClick()
        awaitValue("the order's details") { Unit.takeIf { "Отменить бронирование" in texts(main.window.decorView) && "4500₽" in plain(main.window.decorView) } }
        val details = texts(main.window.decorView)
        assertTrue(details.toString(), "4500₽" in plain(main.window.decorView) && "Отменить бронирование" in details)
        assertTrue(details.toString(), details.any { it.startsWith("Места забронированы до") } && details.none { it.startsWith("Оплачен") })
        forgetStartedActivities()
        val saveTicket = main.resources.getIdentifier("btnSaveBoardingPass", "id", main.packageName)
        views(main.window.decorView).first { it.id == saveTicket && it.isShown }.performClick()
        val web = awaitValue("the e-ticket page") { shadowOf(app).nextStartedActivity }
        val page = web.getParcelableExtra<WebDataParcelable>("extra_web_Data")!!.url.toString()
        assertTrue(page, page.startsWith("https://www.travel.example/poezda/order/") && page.endsWith("/blank"))

        // (7) Back in the wizard, "Перейти к оплате" on the order's confirmation opens the payment, whose
        // registration the stand-in's billing refuses (no money is taken): the payment screen says so.
        instrumentation.callActivityOnPause(main)
        opened.first { it.get() is TrainWizardActivity }.restart().resume()
        forgetStartedActivities()
        tap(wizard.window.decorView, "Перейти к оплате")
        val payment = started(wizard, PaymentActivity::class.java)
        val refusal = awaitValue("the payment's answer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Ошибка оплаты" in texts(it.window!!.decorView) } }
        assertTrue(texts(payment.window.decorView).toString(), "Оплата" in texts(payment.window.decorView))
        // its toolbar spans the screen, the page's loading spinner under it
        val (bar, spinner) = listOf(PaymentR.id.tt_payment, PaymentR.id.pb_loading).map { payment.findViewById<View>(it) }
        assertTrue("toolbar ${bar.width} wide at ${rows(bar)}, spinner at ${rows(spinner)}", bar.width == payment.window.decorView.width && rows(spinner).first > rows(bar).last)
        assertTrue(texts(refusal.window!!.decorView).toString(), "Оплата недоступна на этом стенде" in texts(refusal.window!!.decorView))
    }

    /** The composed nodes of the Compose views under [view]. */
    private fun composed(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> mutableListOf<SemanticsNode>().also { all ->
            fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
            add(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { composed(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composedTexts(view: View) = composed(view).mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Taps the composed node that shows [text], or its nearest clickable parent. */
    private fun tapComposed(root: View, text: String) {
        var node: SemanticsNode? = awaitValue("\"$text\"") { composed(root).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** The texts under [view] without their spaces (prices are written with no-break ones). */
    private fun plain(view: View) = texts(view).map { text -> text.filterNot { Character.isSpaceChar(it) || it.isWhitespace() } }

    /** Taps the shown view whose text is [text], or its nearest clickable parent. */
    private fun tap(root: View, text: String) {
        var view: View? = awaitValue("\"$text\"") { find(root, TextView::class.java, text) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** The first shown text view under [view] that reads [text]. */
    private fun find(view: View, type: Class<TextView>, text: String): TextView? = when {
        !view.isShown -> null
        type.isInstance(view) && (view as TextView).text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, text) }
        else -> null
    }
}
