package ru.torbetra.bus.wizard

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.app.initializer.isInitializationInProgress
import ru.torbetra.bus.wizard.presentation.faq.view.CategoriesActivity
import ru.torbetra.bus.wizard.presentation.faq.view.FaqActivity
import ru.torbetra.bus.wizard.presentation.route_details.arguments.BusRouteDetailsScreenArguments
import ru.torbetra.bus.wizard.presentation.route_details.view.RouteDetailsActivity
import ru.torbetra.bus.wizard.presentation.route_points.view.RoutePointsActivity
import ru.torbetra.bus.wizard.presentation.seatscheme.view.SeatChoiceActivity
import ru.torbetra.bus.wizard.presentation.support.view.SupportSingleActivity
import ru.torbetra.bus_core.api.route.Route
import ru.torbetra.checkout.integration.contract.CheckoutSolutionActivityResultContract
import ru.torbetra.checkout.integration.contract.CheckoutSolutionConfig
import ru.torbetra.checkout.integration.contract.CheckoutSolutionResult
import ru.torbetra.checkout.integration.presentation.checkout.CheckoutSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedDate
import ru.torbetra.foundation.models.Product
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/** The bus wizard's screens, opened as the feed's toBusWizard and the wizard itself open them, against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class BusWizardScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val date = feedDate
    private val searchRequest = UserWaySearchRequest(
        bus_departure_geo_id = "2000000", bus_arrival_geo_id = "2010000", departureDate = date.toString(), search_id = "search-1"
    )

    /** Online, with the analytics service that the application binds served, once its start-up work is done. */
    @Before
    fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val service = Intent(app, UserWayService::class.java)
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
        repeat(200) { if (app.isInitializationInProgress) Thread.sleep(50) }
    }

    /**
     * The route details of the stand-in's bus 912 (Moscow 2000000 -> Tver 2010000) as the feed's toBusWizard opens
     * them for a bus offer (BusWizardParamsMapperImpl's arguments: the offer's hash and price, the search's date,
     * places and passengers).
     */
    private fun routeDetails(offerId: String = "bus-912-$date-2000000-2010000", passengers: Int = 1): RouteDetailsActivity {
        val arguments = BusRouteDetailsScreenArguments.WithDate(
            offerId = offerId, departureDate = org.threeten.bp.LocalDate.parse(date.toString()),
            departureId = 2000000, arrivalId = 2010000, passengersCount = passengers, price = "${900.0 * passengers}"
        )
        val intent = BusWizardRouter.getRouteDetailStartIntent(app, arguments, searchRequest, null)
        return Robolectric.buildActivity(RouteDetailsActivity::class.java, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The route details once the stand-in's offer is shown. */
    private fun loadedRouteDetails(passengers: Int = 1): RouteDetailsActivity = routeDetails(passengers = passengers).also { details ->
        awaitOnMain<Int>({ details.findViewById<ViewGroup>(R.id.route_details_container).childCount }, { it > 0 })
    }

    /** The screen that [from] started last, created and resumed. */
    private fun <T : android.app.Activity> next(from: android.app.Activity, screen: Class<T>): T {
        val intent = awaitOnMain({ shadowOf(from).peekNextStartedActivity() }, { it != null })
        assertEquals(screen.name, intent?.component?.className)
        return Robolectric.buildActivity(screen, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * The route details of a bus offer show the stand-in's trip (cities, carrier, price for the passengers) and
     * go on to the seat choice that the offer asks for; the carrier row opens the carrier's rating sheet.
     */
    @Test
    fun routeDetailsShowTheTripAndGoOnToTheSeats() {
        val details = loadedRouteDetails()

        val shown = texts(details.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Москва — Тверь", "Автолайн", "1 пассажир")))
        assertEquals("900₽", details.findViewById<TextView>(R.id.route_details_price).text.toString().filterNot { it.isWhitespace() })
        val button = details.findViewById<View>(R.id.route_details_button)
        assertEquals(View.VISIBLE, button.visibility)
        assertTrue(shown.toString(), "Далее выбор мест" in shown)

        val sheet = details.findViewById<View>(R.id.rating_bottom_sheet_view)
        assertEquals(View.GONE, sheet.visibility)
        details.findViewById<View>(R.id.carrier_row).performClick()
        assertEquals(View.VISIBLE, sheet.visibility)
        details.onBackPressed()
        assertFalse("back closes the open rating sheet first", details.isFinishing)

        button.performClick()
        val seats = next(details, SeatChoiceActivity::class.java)
        val route = seats.intent.getParcelableExtra("bus_route_bundle", Route::class.java)!!
        assertEquals("bus-912-$date-2000000-2010000", route.offerPackHash)
    }

    /**
     * On a phone's screen, the trip for two passengers shows the price of both seats and its date on one line,
     * and scrolls (as far as it needs) between the toolbar and the button, at the screen's bottom, down to the seats
     * left; the carrier's rating sheet opens over it at the screen's bottom with its text, and back closes it. The seat
     * choice shows the seats between its toolbar and the same price, the seats left and its button at the screen's
     * bottom, under the trip's route line (its stops and departure); a tapped seat is taken.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun tripForTwoShowsBothSeatsScrollsToTheSeatsLeftAndTheRatingSheetShows() {
        val details = loadedRouteDetails(passengers = 2)
        val shown = texts(details.window.decorView).map { text -> text.filterNot { it.isWhitespace() } }
        assertTrue(shown.toString(), shown.containsAll(listOf("1800₽", "2пассажира")))
        val screen = details.window.decorView.height
        fun rows(view: View) = IntArray(2).also(view::getLocationInWindow)[1].let { it until it + view.height }
        val (scroll, button) = listOf(R.id.scroll_view, R.id.route_details_button).map { details.findViewById<View>(it) }
        assertEquals(screen - 1, rows(button).last)
        val date = listOf(R.id.colored_datetime_date_day_part, R.id.colored_datetime_date_month_part, R.id.colored_datetime_date_week_day_part)
            .map { details.findViewById<ViewGroup>(R.id.route_details_container).getChildAt(0).findViewById<View>(R.id.departure_colored_time).findViewById<TextView>(it) }
        assertEquals(date.map { it.text }.toString(), 1, date.map { rows(it).first }.distinct().size)
        assertTrue(date.all { it.lineCount == 1 && it.height > 0 })

        scroll.scrollBy(0, screen)
        val remains = details.findViewById<TextView>(R.id.route_details_remains)
        assertEquals("Осталось 40 места", remains.text.toString())
        assertTrue("scrolled ${scroll.scrollY}: seats left at ${rows(remains)}, list ${rows(scroll)}",
            rows(remains).count() > 0 && rows(remains).first >= rows(scroll).first && rows(remains).last < rows(button).first)

        details.findViewById<View>(R.id.carrier_row).performClick()
        val empty = awaitOnMain({ details.findViewById<TextView>(ru.torbetra.ratings.R.id.emptyText) }, { it.isShown })
        val sheet = details.findViewById<View>(ru.torbetra.ratings.R.id.rating_bottom_sheet_layout)
        assertEquals(screen - details.resources.displayMetrics.widthPixels, rows(sheet).first)
        assertEquals("Отзывов об этом перевозчике пока нет", empty.text.toString())
        assertTrue("text at ${rows(empty)}", rows(empty).count() > 0 && rows(empty).first >= rows(sheet).first && rows(empty).last < screen)
        details.onBackPressed()
        assertEquals(View.GONE, awaitOnMain({ details.findViewById<View>(R.id.rating_bottom_sheet_view).visibility }, { it == View.GONE }))
        details.findViewById<View>(R.id.route_details_button).performClick()
        val seats = next(details, SeatChoiceActivity::class.java)
        val price = seats.findViewById<TextView>(R.id.seat_choice_scheme_price)
        assertEquals("1800₽", awaitOnMain({ price.text.toString().filterNot { it.isWhitespace() } }, { it.isNotEmpty() }))

        val grid = seats.findViewById<RecyclerView>(R.id.seat_choice_scheme_grid)
        awaitOnMain({ grid.childCount }, { it > 0 })
        shadowOf(Looper.getMainLooper()).idle()
        val (toolbar, seatsLeft, proceed) = listOf(R.id.toolbar, R.id.seat_choice_scheme_remains, R.id.seat_choice_go_to_passengers_data)
            .map { seats.findViewById<View>(it) }
        assertEquals(View.GONE, seats.findViewById<View>(R.id.no_internet).visibility)
        assertEquals(0, rows(toolbar).first)
        assertEquals(screen - 1, rows(proceed).last)
        val parts = listOf(toolbar, grid, price, seatsLeft, proceed)
        assertTrue(parts.map(::rows).toString(), parts.all { it.isShown && it.height > 0 && it.alpha == 1f } &&
            parts.zipWithNext().all { (above, below) -> rows(above).last < rows(below).first })
        assertTrue(texts(grid).containsAll((1..40).map { "$it" }))
        val routeLine = grid.findViewById<TextView>(R.id.seat_choice_scheme_route_info).text.toString()
        assertTrue(routeLine, routeLine.startsWith("Москва — Тверь, ") && routeLine.endsWith(" 09:30"))
        val seat = freeSeat(grid) as TextView
        assertTrue(rows(seat).first > rows(toolbar).last && rows(seat).last < rows(price).first)
        val number = seat.text.toString()
        seat.performClick()
        fun shown(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view else
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { shown(group.getChildAt(it), text) } }
        assertTrue("seat $number taken", awaitOnMain({ shown(grid, number)?.isSelected == true }, { it }))
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        assertTrue("the chosen seat listed", awaitOnMain({ shown(grid, "Место $number") != null }, { it }))
    }

    /** A trip that the stand-in does not find shows the could not load notice on screen, with its words; its OK leaves. */
    @Test
    fun tripNotFoundShowsTheNotice() {
        val details = routeDetails("bus-000-$date-2000000-2010000")
        val notice = details.findViewById<View>(R.id.bus_loading_error)

        assertTrue(awaitOnMain({ notice.isShown && notice.height > 0 }, { it }))
        val top = IntArray(2).also(notice::getLocationInWindow)[1]
        assertTrue("notice at $top..${top + notice.height}", top + notice.height <= details.window.decorView.height)
        assertEquals(listOf("Не удалось загрузить рейс", "ОК"), texts(notice).filter { it.isNotEmpty() })
        notice.findViewById<View>(R.id.ok_button).performClick()
        assertTrue(details.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).resultCode)
    }

    /** The back key leaves the route details when no rating sheet is open (the sheet's view starts hidden). */
    @Test
    fun backLeavesTheRouteDetails() {
        val details = loadedRouteDetails()

        details.onBackPressed()

        assertTrue(details.isFinishing)
    }

    /** Offline, the route details ask for nothing and show the no-internet view; its retry loads the trip once online. */
    @Test
    fun offlineRouteDetailsLoadOnRetry() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val details = routeDetails()
        shadowOf(Looper.getMainLooper()).idle()
        val noInternet = details.findViewById<View>(R.id.no_internet)
        val container = details.findViewById<ViewGroup>(R.id.route_details_container)
        assertEquals(View.VISIBLE, noInternet.visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.route_details_button).visibility)
        assertEquals(0, container.childCount)

        online()
        noInternet.findViewById<View>(ru.torbetra.bus_core.R.id.no_internet_retry).performClick()

        awaitOnMain({ container.childCount }, { it > 0 })
        assertEquals(View.GONE, noInternet.visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.route_details_button).visibility)
    }

    /** The segment's refund rules link opens the refund rules sheet with the offer's conditions. */
    @Test
    fun refundRulesOpenInTheirSheet() {
        val details = loadedRouteDetails()
        val link = details.findViewById<ViewGroup>(R.id.route_details_container).getChildAt(0).findViewById<View>(R.id.tv_refund_rules)
        assertEquals(View.VISIBLE, link.visibility)

        link.performClick()

        val sheet = awaitOnMain({ details.supportFragmentManager.findFragmentByTag("bottom_sheet_refund_rules") }, { it?.view != null })!!
        val rules = sheet.requireView().findViewById<RecyclerView>(R.id.rvRefundRules)
        awaitOnMain({ rules.childCount }, { it > 0 })
        assertEquals(listOf("Правила возврата", "Более 2 часов до отправления", "Возврат 95% стоимости",
            "Менее 2 часов до отправления", "Возврат 85% стоимости"), texts(rules).filter { it.isNotEmpty() })
    }

    /**
     * The seat choice of the trip shows the offer's seats; the chosen seat goes to the stand-in with the offer
     * pack, and checkout opens for that pack; the order it reports goes back through the route details. Going on
     * without a seat only asks for one.
     */
    @Test
    fun chosenSeatGoesOnToCheckout() {
        val details = loadedRouteDetails()
        details.findViewById<View>(R.id.route_details_button).performClick()
        val seats = next(details, SeatChoiceActivity::class.java)
        val grid = seats.findViewById<RecyclerView>(R.id.seat_choice_scheme_grid)
        awaitOnMain({ grid.adapter?.itemCount ?: 0 }, { it > 0 })
        val proceed = seats.findViewById<View>(R.id.seat_choice_go_to_passengers_data)

        proceed.performClick()
        assertEquals("Выберите ещё 1 место", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(seats).peekNextStartedActivity())

        awaitOnMain({ grid.childCount }, { it > 0 })
        freeSeat(grid)!!.performClick()
        proceed.performClick()

        val checkout = awaitOnMain({ shadowOf(seats).peekNextStartedActivity() }, { it != null })!!
        assertEquals(CheckoutSolutionActivity::class.java.name, checkout.component?.className)
        val config = checkout.getParcelableExtra("config", CheckoutSolutionConfig::class.java)!!
        assertEquals("bus-912-$date-2000000-2010000", config.offerPackId)
        assertEquals(Product.Transport.Bus, config.offerPackProduct)

        // The order that checkout reports closes the wizard: the route details hand it back to the feed.
        val order = CheckoutSolutionResult.ShowTransportOrderDetails("B-1", "order-hash", Product.Transport.Bus)
        shadowOf(seats).receiveResult(checkout, Activity.RESULT_OK, CheckoutSolutionActivityResultContract.createResultIntent(order))
        assertTrue(seats.isFinishing)
        assertTrue(details.isFinishing)
        val result = shadowOf(details).resultIntent.getParcelableExtra(BusWizardResult.EXTRA, BusWizardResult::class.java)
        assertEquals("order-hash", ((result as BusWizardResult.CheckoutResult).checkoutResult as CheckoutSolutionResult.ShowTransportOrderDetails).orderHash)
    }

    /** The seat choice turned (its presenter kept) still goes on to checkout with the chosen seat. */
    @Test
    fun turnedSeatChoiceGoesOnToCheckout() {
        val details = loadedRouteDetails()
        details.findViewById<View>(R.id.route_details_button).performClick()
        val turned = Robolectric.buildActivity(SeatChoiceActivity::class.java, shadowOf(details).nextStartedActivity).setup().recreate()
        val seats = turned.get()
        val grid = seats.findViewById<RecyclerView>(R.id.seat_choice_scheme_grid)
        awaitOnMain({ grid.childCount }, { it > 0 })
        freeSeat(grid)!!.performClick()
        seats.findViewById<View>(R.id.seat_choice_go_to_passengers_data).performClick()

        val checkout = awaitOnMain({ shadowOf(seats).peekNextStartedActivity() }, { it != null })
        assertEquals(CheckoutSolutionActivity::class.java.name, checkout?.component?.className)
    }

    /** The first seat of the grid that can be chosen (a free seat's number is clickable). */
    private fun freeSeat(view: View): View? = when {
        view is TextView && view.isClickable && view.text.isNotEmpty() && view.text.all { it.isDigit() } -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { freeSeat(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The trip's stops open on the stops screen (map and list), as the route details hand them on; the road on
     * the map is BusRoadGeometryTest's.
     */
    @Test
    fun stopsOfTheTripOpenOnTheStopsScreen() {
        val details = loadedRouteDetails()
        details.findViewById<ViewGroup>(R.id.route_details_container).getChildAt(0).findViewById<View>(R.id.bus_stops_value).performClick()

        val stops = next(details, RoutePointsActivity::class.java)

        assertEquals(listOf("Москва", "Тверь"), texts(stops.findViewById(R.id.route_points)).filter { it.isNotEmpty() })
        // the toolbar, the map, the stops and the button, one under another
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val parts = listOf(R.id.toolbar, R.id.map_frame, R.id.route_points, R.id.return_button).map { stops.findViewById<View>(it) }
        assertTrue(parts.map { top(it) to it.height }.toString(), parts.all { it.height > 0 } &&
            parts.zipWithNext().all { (above, below) -> top(above) + above.height <= top(below) })
        assertEquals(2000000L, stops.intent.getLongExtra(RoutePointsActivity.EXTRA_DEPARTURE_ID, 0))
        assertEquals(2010000L, stops.intent.getLongExtra(RoutePointsActivity.EXTRA_ARRIVAL_ID, 0))
        // The map comes in once the screen's toolbar has slid in (Google's map fragment: no map is ready here).
        assertTrue(awaitOnMain({ stops.supportFragmentManager.findFragmentById(R.id.map_container) }, { it != null }) is SupportMapFragment)
    }

    /**
     * The bus support screen shows its title in its header under the toolbar (whose title it leaves empty) and
     * leads to the FAQ's categories (bus_faq.json), a category to its questions under its name, and a question opens its
     * answer.
     */
    @Test
    fun supportLeadsToTheFaqAndItsAnswers() {
        val support = Robolectric.buildActivity(SupportSingleActivity::class.java,
            BusWizardRouter.getSupportSingleStartIntent(app, searchRequest)).setup().get()

        val title = support.findViewById<TextView>(R.id.support_title)
        val toolbar = support.findViewById<View>(R.id.toolbar)
        assertTrue(title.isShown && title.text.toString() == "Помощь" &&
            IntArray(2).also(title::getLocationInWindow)[1] >= IntArray(2).also(toolbar::getLocationInWindow)[1] + toolbar.height)

        assertTrue(texts(support.findViewById(R.id.faq)).toString(), "Частые вопросы" in texts(support.findViewById(R.id.faq)))
        support.findViewById<View>(R.id.faq).performClick()
        val categories = next(support, CategoriesActivity::class.java)
        val categoryList = categories.findViewById<RecyclerView>(R.id.faq_list)
        awaitOnMain({ categoryList.childCount }, { it > 1 })
        assertEquals(listOf("Покупка билета", "Возврат билета"), texts(categoryList))
        // the list under the toolbar; a category's title lies in its tap target
        val toolbarBottom = IntArray(2).also(categories.findViewById<View>(R.id.toolbar)::getLocationInWindow)[1] +
            categories.findViewById<View>(R.id.toolbar).height
        assertTrue(IntArray(2).also(categoryList::getLocationInWindow)[1] >= toolbarBottom)
        assertEquals(listOf("Покупка билета", "Возврат билета"), (0..1).map { texts(categoryList.getChildAt(it).findViewById<View>(R.id.header)).single() })

        categoryList.getChildAt(1).findViewById<View>(R.id.header).performClick()
        val faq = next(categories, FaqActivity::class.java)
        val questions = faq.findViewById<RecyclerView>(R.id.faq_list)
        awaitOnMain({ questions.childCount }, { it > 0 })
        assertEquals(listOf("Как вернуть билет?"), texts(questions))
        // the one question is a card closed at its bottom too
        assertEquals(View.VISIBLE, questions.getChildAt(0).findViewById<View>(R.id.card_bottom).visibility)
        assertTrue("Возврат билета" in texts(faq.findViewById(R.id.toolbar)))

        questions.getChildAt(0).findViewById<View>(R.id.header).performClick()
        val answer = "Правила возврата определяет перевозчик. Уточняйте условия у перевозчика."
        assertTrue(texts(questions).toString(), answer in awaitOnMain({ texts(questions) }, { answer in it }))
    }

    /** The support screen's phone rows open the dialer with the number, its e-mail rows a letter to support. */
    @Test
    fun supportCallsAndWrites() {
        val support = Robolectric.buildActivity(SupportSingleActivity::class.java,
            BusWizardRouter.getSupportSingleStartIntent(app, searchRequest)).setup().get()

        assertEquals("8 800 000-00-00", support.findViewById<TextView>(R.id.call_from_russia_phone).text.toString())
        support.findViewById<View>(R.id.call_from_russia_phone).performClick()
        val call = shadowOf(support).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:8 800 000-00-00", call.dataString)

        support.findViewById<View>(R.id.write_email_address).performClick()
        val letter = awaitOnMain({ shadowOf(support).nextStartedActivity }, { it != null })!!
        assertEquals(Intent.ACTION_SENDTO, letter.action)
        assertEquals("mailto", letter.data?.scheme)
        assertTrue(letter.dataString, letter.dataString!!.startsWith("mailto:support@localhost?subject=Автобусы: вопрос&body=Информация об устройстве"))
    }

    /** On a device without a dialer, such as a tablet, a phone row shows its number in a notice. */
    @Test
    fun supportCallWithoutDialerShowsTheNumber() {
        val support = Robolectric.buildActivity(SupportSingleActivity::class.java,
            BusWizardRouter.getSupportSingleStartIntent(app, searchRequest)).setup().get()
        shadowOf(app).checkActivities(true)

        support.findViewById<View>(R.id.call_from_russia_phone).performClick()
        val notice = awaitOnMain({ support.supportFragmentManager.findFragmentByTag("SIMPLE_DIALOG_FRAGMENT")?.view }, { it != null })!!
        assertTrue(texts(notice).toString(), "8 800 000-00-00" in texts(notice))
    }
}
