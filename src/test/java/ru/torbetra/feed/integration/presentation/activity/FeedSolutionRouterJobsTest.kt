package ru.torbetra.feed.integration.presentation.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.torbetra.design.core.TutuToolbar
import ru.torbetra.stubserver.StubServer
import ru.torbetra.calendar.CalendarOutput
import ru.torbetra.calendar.presentation.CalendarFragment
import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Location
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.search.solution.CalendarDialogFragment
import ru.torbetra.search.solution.SuggestDialogFragment
import ru.torbetra.suggest.SuggestDependencies
import ru.torbetra.suggest.SuggestOutput
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.ui.main.order.seats.scheme.CarSchemeView
import ru.torbetra.train.wizard.ui.main.search.route.RouteFragment
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.forgetStartedActivities
import ru.torbetra.trainapp.TrainApplication

/** The feed host's jobs that FeedSolutionViewModel hands to FeedSolutionRouter, from a feed opened by a link or the form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class FeedSolutionRouterJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * In the feed, "choose another date" opens the calendar (FeedCalendarDelegate) for the feed's route; the day
     * picked there closes it and the feed shows the stand-in's trains of that day.
     */
    @Test
    fun anotherDateFromTheCalendarSearchesThatDay() {
        val feed = openFeedFromLink()
        awaitOnMain({ feed.shownTrains() }, { it.isNotEmpty() })

        feed.feedFragment()!!.viewModel.onChooseAnotherDateClickedFromFeed()
        val calendar = awaitOnMain({ feed.supportFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().firstOrNull() }, { it != null })
        assertNotNull("the calendar opens", calendar)
        val newDate = feedDate.plusDays(2)
        val picker = awaitOnMain({ calendar!!.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().firstOrNull() }, { it != null })!!
        picker.dependencies.output(CalendarOutput.ForwardDateResult(CalendarDay(newDate.year, newDate.monthValue - 1, newDate.dayOfMonth), emptySet()))

        val trains = awaitOnMain({ feed.shownTrains() }, { shown -> shown.isNotEmpty() && shown.all { "|$newDate|" in it } })
        assertEquals("752А|$newDate|2000000|2004000", trains.firstOrNull())
        assertTrue(trains.all { "|$newDate|" in it })
        assertTrue("the calendar is closed", feed.supportFragmentManager.fragments.none { it is CalendarDialogFragment })
    }

    /**
     * In the feed, "change the departure point" opens the place suggest (FeedSuggestDelegate) for the departure;
     * the station picked there (as the suggest screen reports a pick) makes the feed search from it.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp") // room for Tver's trains under the header, its filters row, the dates and the route's notice
    fun anotherDeparturePointFromTheSuggestSearchesFromIt() {
        val feed = openFeedFromLink()
        awaitOnMain({ feed.shownTrains() }, { it.isNotEmpty() })

        feed.feedFragment()!!.viewModel.onChangeDeparturePointClicked()
        val suggest = awaitOnMain({ feed.supportFragmentManager.fragments.filterIsInstance<SuggestDialogFragment>().firstOrNull() }, { it != null })
        assertNotNull("the suggest opens", suggest)
        val dependencies = SuggestDialogFragment::class.java.getDeclaredField("dependencies")
            .apply { isAccessible = true }.get(suggest) as SuggestDependencies
        val tver = SuggestedRoute.Ptt("2010000", "2010000", null, "2010000", "railway_station", "Тверь", "tver", "Россия", "",
            56.86, 35.9, false)
        dependencies.output(SuggestOutput.Result(tver, SuggestAnalyticsInfo(1, PositionAnalyticsEventParam(0), 3)))

        val trains = awaitOnMain({ feed.shownOffers() }, { shown -> shown.isNotEmpty() && shown.all { "|2010000|" in it.offer.id } })
        // the earliest train from Tver comes first: the Red Arrow, which leaves it at 01:42
        assertEquals("020У|$feedDate|2010000|2004000", trains.firstOrNull()?.offer?.id?.removePrefix("offer-"))
        assertTrue(trains.all { "|2010000|" in it.offer.id })
    }

    /**
     * The Red Arrow leaves Tver at 01:42, the night after it left Moscow: its card in the feed of a day from Tver
     * shows that day, and the wizard that the card opens shows the same day and time. An adult and a child
     * booked on two seats of its car 5, the order's confirmation shows that day too, and an adult's and a child's
     * fare.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aTrainLeavingAfterMidnightOpensOnTheDayOfItsCard() {
        val feed = openFeedFromLink(fromCode = "2010000", fromName = "Тверь")
        val arrow = feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }!!
        val list = feed.feedFragment()!!.viewBinding.rvOffers
        val card = (0 until list.childCount).map(list::getChildAt)
            .first { (list.adapter as FeedOffersListAdapter).items[list.getChildAdapterPosition(it)] == arrow }
        val day = "${feedDate.dayOfMonth} "
        val shownOnCard = composedTexts(card)
        assertTrue(shownOnCard.toString(), "1:42" in shownOnCard && shownOnCard.any { it.startsWith(day) })

        forgetStartedActivities()
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(arrow)
        val intent = awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })!!
        val controller = Robolectric.buildActivity(TrainWizardActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        val shown = awaitOnMain({ shownTexts(root) }, { shown -> shown.any { "Вагон" in it } })
        assertTrue(shown.toString(), shown.any { it.startsWith(day) && "01:42" in it && "Тверь" in it })

        fun tapWhenShown(text: String) = tapShownText(root, awaitOnMain({ shownTexts(root) }, { it.any { shown -> shown.trim() == text } }).first { it.trim() == text })
        fun view(name: String) = root.shownViews().filter { it.id == root.resources.getIdentifier(name, "id", root.context.packageName) }
        tapWhenShown("1 взрослый")
        awaitOnMain({ view("ftta_child_increase_imageview").firstOrNull() }, { it != null })!!.performClick()
        view("ftta_save_button").first().performClick()
        // car 5's card in the list, below the best-seats card (which names car 5 too): scrolled to as a user does
        val car5 = awaitOnMain({ view("txtCarNumber").firstOrNull { (it as TextView).text.trim() == "Вагон 5" }
            .also { if (it == null) root.shownViews().filterIsInstance<RecyclerView>().forEach { list -> list.scrollBy(0, 200) } } }, { it != null })!!
        tapShownText(car5, (car5 as TextView).text.toString())
        val scheme = awaitOnMain({ root.shownViews().firstOrNull { it is CarSchemeView } }, { it != null })!!
        // seats 1 and 2, one above the other across the car's first row (the scheme is drawn lengthwise, 220 points high)
        for (y in listOf(40f, 40f + scheme.height * 50f / 220f)) {
            val now = SystemClock.uptimeMillis()
            scheme.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, y, 0))
            scheme.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, y, 0))
        }
        tapWhenShown("Выбрать тариф")
        tapWhenShown("Далее")
        bookAdultAndChild(root)
        // 4 500 ₽ an adult, half of it a child
        val confirmed = awaitOnMain({ shownTexts(root).map { text -> text.filterNot { it.isWhitespace() || Character.isSpaceChar(it) } } },
            { "Подтверждениезаказа" in it && "6750₽" in it })
        val departure = feedDate.format(java.time.format.DateTimeFormatter.ofPattern("dMMMM", java.util.Locale("ru")))
        assertTrue(confirmed.toString(), "Тверь" in confirmed && confirmed.any { it.startsWith("$departure,") } && "01:42" in confirmed && "6750₽" in confirmed)
        cancelAndFinish(controller)
    }

    /**
     * The user cancels the booking (the toolbar's back, then "Да"), which frees its seats for the other jobs, and the
     * wizard finishes: left open, its order's screens kept a later feed in this JVM loading.
     */
    private fun cancelAndFinish(controller: ActivityController<TrainWizardActivity>) {
        val root = controller.get().window.decorView
        val cancels = { StubServer.console.count { "/poezda/api/v1.3/cancel/" in it } }
        val before = cancels()
        root.shownViews().first { it is TutuToolbar }.findViewById<View>(ru.torbetra.design.core.R.id.v_main_action).performClick()
        tapShownText(awaitOnMain({ ShadowDialog.getLatestDialog()?.window?.decorView }, { it != null && "Да" in shownTexts(it) })!!, "Да")
        assertTrue(awaitOnMain(cancels) { it > before } > before)
        controller.get().finish()
        controller.pause().stop().destroy()
    }

    /**
     * A train's route link in the feed opens its route (RouteFragment) over the feed, with the stops that the
     * stand-in's route answer names (Tver between Moscow and St Petersburg): the first train that the feed shows.
     */
    @Test
    fun trainRouteLinkOpensTheRouteScreen() {
        val feed = openFeedFromLink()
        val offer = awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() }).first()

        feed.feedFragment()!!.viewModel.onOfferV2TextLinkClickedClicked(offer)

        val route = awaitOnMain({ feed.supportFragmentManager.findFragmentByTag(RouteFragment::class.java.name) }, { it != null })
        assertTrue(route is RouteFragment)
        val stops = awaitOnMain({ texts(route!!.view) }, { shown -> shown.any { "Тверь" in it } })
        assertTrue(stops.toString(), stops.any { "Тверь" in it })
    }

    /**
     * The feed offers a change of trains from Tver to Nizhny Novgorod (118Г to Moscow, then 720Г); its card opens
     * the wizard on the first train, where the user adds a child to the fare types, and whose car is taken by
     * preferences; the second train's car scheme heads its screen with the second train, not the first train's car;
     * two seats picked there, the route check lists that car and seats under the second train, and the total of both
     * trains' tickets, each an adult's and a child's fare; booked, the confirmation shows both trains' cars (neither
     * drawn in the detail, each confirmed on its booked car's scheme) and their total, and each passenger's price
     * breakdown adds up both trains' tickets.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun changeOfTrainsTakesSeatsOnEachTrain() {
        val feed = openFeedFromForm("Тверь", "Нижний Новгород")
        // after the booking of the test before it in this JVM the feed was seen to show its offers late (as in TrainWizardPurchaseTest)
        awaitOnMain({ resumeComposeDispatcher(); feed.shownOffers() }, { it.isNotEmpty() })
        val transfer = feed.scrollToOffer { "+" in it.offer.id }!!
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(transfer)
        val intent = awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })!!
        // the schedule that the wizard asks again when a booking fails runs to Nizhny Novgorod, not to the change
        val schedule = JsonParser.parseString(TrainWizardActivity.getWizardPreferences(feed).getString(TrainWizardActivity.PREF_RESPONSE, null))
        assertEquals("2060001", schedule.asJsonObject["request"].asJsonObject["arrivalNumber"].asString)
        val controller = Robolectric.buildActivity(TrainWizardActivity::class.java, intent).setup()
        val wizard = controller.get()
        val root = wizard.window.decorView
        fun tapWhenShown(text: String) {
            awaitOnMain({ shownTexts(root) }, { text in it })
            tapShownText(root, text)
        }
        tapWhenShown("1 взрослый")
        awaitOnMain({ root.shownViews().firstOrNull { it.id == ru.torbetra.train.wizard.R.id.ftta_child_increase_imageview } }, { it != null })!!
            .performClick()
        root.shownViews().first { it.id == ru.torbetra.train.wizard.R.id.ftta_save_button }.performClick()
        tapWhenShown("Вагон 9")
        tapWhenShown("Выбрать места во втором поезде")
        tapWhenShown("Вагон 2")
        val scheme = requireNotNull(awaitOnMain({ root.shownViews().firstOrNull { it is CarSchemeView } }, { it != null })) { shownTexts(root).toString() }
        // the order's header starts folded (NewOrderParamsViewHolder): its arrow unfolds the train and the seats
        root.shownViews().first { it.id == ru.torbetra.train.wizard.R.id.nopi_expand_arrow_imageview }.performClick()
        val header = awaitOnMain({ shownTexts(root) }, { "Поезд 720Г «Ласточка»" in it })
        assertTrue(header.toString(), "Поезд 720Г «Ласточка»" in header && header.none { "Вагон 09" in it })
        // seats 1 and 2, one above the other across the car's first row (the scheme is drawn lengthwise, 220 points
        // high, seats 50 apart)
        for (y in listOf(40f, 40f + scheme.height * 50f / 220f)) {
            val now = SystemClock.uptimeMillis()
            scheme.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40f, y, 0))
            scheme.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 40f, y, 0))
        }
        awaitOnMain({ shownTexts(root) }, { "2 места" in it })
        tapShownText(root, "Проверить маршрут")
        val second = awaitOnMain({ wizard.findViewById<View>(ru.torbetra.train.wizard.R.id.rl_transfer_two_segment) }, { it?.isShown == true })!!
        val secondTrain = awaitOnMain({ shownTexts(second).map(String::trim) }, { "02" in it })
        assertTrue(secondTrain.toString(), "720Г" in secondTrain.toString() && "02" in secondTrain && "1, 2" in secondTrain)
        val firstTrain = shownTexts(wizard.findViewById(ru.torbetra.train.wizard.R.id.rl_transfer_one_segment)).map(String::trim)
        assertTrue(firstTrain.toString(), "118Г" in firstTrain.toString() && "02" !in firstTrain)
        // 1 500 ₽ and 1 700 ₽ an adult, half of each a child
        val total = shownTexts(root).map { text -> text.filterNot { it.isWhitespace() || Character.isSpaceChar(it) } }
        assertTrue(total.toString(), "Итогозавсебилеты" in total && "4800₽" in total)
        root.tapWhenShown("Продолжить")
        bookAdultAndChild(root)
        val confirmed = confirmation(root)
        assertTrue(confirmed.toString(), listOf("118Г«Волга»", "09", "720Г«Ласточка»", "02", "4800₽").all { it in plain(confirmed) })
        // each passenger's price breakdown holds both trains: the adult's 1 500 ₽ and 1 700 ₽, the child's half of each
        val prices = root.shownViews().filter { it.id == ru.torbetra.train.wizard.R.id.ipts_price_info }
        listOf("Пассажир 1, взрослый" to "3200₽", "Пассажир 2, детский" to "1600₽").forEachIndexed { i, (title, total) ->
            prices[i].performClick()
            val breakdown = awaitOnMain({ ShadowDialog.getLatestDialog()?.window?.decorView?.let(::shownTexts).orEmpty() }, { it.any { text -> text.startsWith(title) } })
            assertTrue(breakdown.toString(), plain(breakdown).any { "Билеты:$total" in it && "Итого:$total" in it })
            tapShownText(ShadowDialog.getLatestDialog().window!!.decorView, "ОК")
        }
        cancelAndFinish(controller)
    }

    /** The texts of the composed nodes under [view] (the feed's offer cards are composed). */
    private fun composedTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> mutableListOf<String>().also { all ->
            fun add(node: SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.let { all += it.joinToString(" ") { text -> text.text } }
                node.children.forEach(::add)
            }
            add(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { composedTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A route on the map goes to a map app chooser: Google Maps, with Yandex and 2GIS (longitude first) offered. */
    @Test
    fun routeOnMapOpensAMapAppChooser() {
        val feed = openFeedFromLink()
        val host = ViewModelProvider(feed)[FeedSolutionViewModel::class.java]
        val searchParams = FeedSolutionActivity.getFeedSearchParams(feed.intent)

        host.handleOutput(FeedSolutionOutput.OpenRouteOnMap(searchParams, ru.torbetra.foundation.models.SearchId.new(),
            Location(55.75, 37.62), Location(59.93, 30.31)))

        val chooser = shadowOf(feed).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val google = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.google.android.apps.maps", google.`package`)
        assertEquals("http://maps.google.com/maps?saddr=55.75, 37.62&daddr=59.93, 30.31", google.dataString)
        val others = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { (it as Intent).dataString }
        assertTrue(others.toString(), "dgis://2gis.ru/directions/points/37.62,55.75|30.31,59.93" in others)
    }
}
