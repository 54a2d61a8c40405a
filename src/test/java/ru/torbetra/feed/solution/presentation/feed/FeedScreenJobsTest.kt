package ru.torbetra.feed.solution.presentation.feed

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.MapPlugin
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.feed.filters.transport.all.presentation.ui.TransportFiltersBottomSheetDialogFragment
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.openFeedFromForm
import ru.torbetra.feed.integration.presentation.activity.openFeedFromLink
import ru.torbetra.feed.integration.presentation.activity.scrollToOffer
import ru.torbetra.feed.integration.presentation.activity.shownOffers
import ru.torbetra.feed.integration.presentation.activity.shownViews
import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.feed.solution.presentation.feed.ui.widget.TransportFeedNearbyDatesListView
import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.TicketsSubscriptionBottomSheetFragment
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.TrainTicketsHopeFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/** The feed screen's own jobs, read from what the screen shows: its filters, nearby dates and subscription sheets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class FeedScreenJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun FeedSolutionActivity.fragments(): List<Fragment> {
        fun under(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + under(it.childFragmentManager.fragments) }
        return under(supportFragmentManager.fragments)
    }

    private inline fun <reified F : Fragment> FeedSolutionActivity.shownScreen(): View? =
        fragments().filterIsInstance<F>().firstOrNull()?.let { (it as? DialogFragment)?.dialog?.window?.decorView ?: it.view }

    private fun View.texts(): List<String> =
        shownViews().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Taps the shown view that reads [text], or the nearest view holding it that takes taps. */
    private fun View.tap(text: String) =
        generateSequence(shownViews().filterIsInstance<TextView>().first { it.text.toString() == text } as View) { it.parent as? View }
            .first { it.isClickable }.performClick()

    /** Where this view lies on the screen: its top and bottom. */
    private fun View.rows(): IntRange = IntArray(2).also(::getLocationOnScreen)[1].let { it until it + height }

    /** A finger's tap on the middle of the shown view that reads [text], given to the screen where it lies. */
    private fun View.touch(text: String) {
        val view = shownViews().filterIsInstance<TextView>().first { it.text.toString() == text }
        val at = IntArray(2).also(view::getLocationOnScreen)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /**
     * Five trains from Tver make the feed offer its filters (the row with the filters button shows under the header,
     * above the trains); the user taps "Фильтры", and in the filter sheet ticks the coupe cars and applies: the feed
     * shows only the trains with coupe cars.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp") // room for the trains under the header, its filters row and the dates
    fun coupeFilterFromTheSheetLeavesTheCoupeTrains() {
        val feed = openFeedFromLink(fromCode = "2010000", fromName = "Тверь")
        awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() })
        val screen = feed.feedFragment()!!.viewBinding
        val row = screen.rvFilterShortcuts.rows()
        awaitOnMain({ screen.rvOffers.rows().first }, { it == row.last + 1 })
        assertTrue("the filters row $row lies under the header ${screen.collapsingToolbar.rows()}, above the trains ${screen.rvOffers.rows()}",
            screen.rvFilterShortcuts.isShown && row.first == screen.collapsingToolbar.rows().last + 1 && screen.rvOffers.rows().first == row.last + 1)

        screen.rvFilterShortcuts.touch("Фильтры")
        val sheet = awaitOnMain({ feed.shownScreen<TransportFiltersBottomSheetDialogFragment>() }, { it?.texts()?.contains("Купе") == true })!!
        sheet.tap("Купе")
        sheet.tap(awaitOnMain({ sheet.texts().first { it.startsWith("Показать") } }, { it == "Показать 3 поездов" }))

        val coupe = setOf("020У", "060Ч", "044Ч")
        val trains = awaitOnMain({ feed.shownOffers().map { it.offer.id.removePrefix("offer-").substringBefore('|') } },
            { shown -> shown.isNotEmpty() && shown.all { it in coupe } })
        assertTrue(trains.toString(), trains.isNotEmpty() && trains.all { it in coupe })
    }

    /** The system back on the feed's list (the toolbar's up button runs the same) leaves the feed. */
    @Test
    fun backFromTheListLeavesTheFeed() {
        val feed = openFeedFromLink()
        awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() })

        feed.onBackPressed()
        assertTrue("the feed closes", feed.isFinishing)
    }

    /**
     * After a search from Tver on the search form the feed shows the nearby dates with their prices, and a tap on
     * another date shows that day's trains.
     */
    @Test
    @Config(qualifiers = "w360dp-h1280dp") // room for the trains under the header, the dates and the route's notice
    fun nearbyDateUnderTheHeaderSearchesThatDay() {
        val feed = openFeedFromForm("Тверь", "Санкт-Петербург")
        val dates = awaitOnMain({ feed.window.decorView.shownViews().filterIsInstance<TransportFeedNearbyDatesListView>().firstOrNull() },
            { it?.texts()?.any { text -> "₽" in text } == true })!!
        val list = dates.shownViews().filterIsInstance<RecyclerView>().first()
        val chip = list.getChildAt(2)
        val day = (list.adapter as DiffDelegationAdapter).items[list.getChildAdapterPosition(chip)] as TransportFeedNearbyDateItem
        chip.performClick()

        val trains = awaitOnMain({ feed.shownOffers() }, { shown -> shown.isNotEmpty() && shown.all { "|${day.date}|" in it.offer.id } })
        assertTrue(trains.toString(), trains.isNotEmpty() && trains.all { "|${day.date}|" in it.offer.id })
    }

    /**
     * On a train whose sales haven't opened, "report on tickets" shows the hope screen with the train's car types
     * and seat types; subscribing shows the stand-in's answer.
     */
    @Test
    fun hopeScreenListsTheCarTypesAndSubscribes() {
        val feed = openFeedFromLink(LocalDate.now().plusDays(100))
        val offer = feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }!!

        feed.feedFragment()!!.viewModel.onOfferV2RequestNotificationClicked(offer)
        val hope = awaitOnMain({ feed.shownScreen<TrainTicketsHopeFragment>() }, { it?.texts()?.contains("Купе") == true })!!
        assertTrue(hope.texts().toString(), hope.texts().containsAll(listOf("Купе", "Плацкарт", "Любое", "Нижнее", "Верхнее")))
        hope.tap("Подписаться")

        val answer = awaitOnMain({ feed.fragments().filterIsInstance<DialogFragment>().firstNotNullOfOrNull { it.dialog?.window?.decorView?.texts() } },
            { it?.contains("Вы подписаны") == true })
        assertTrue(answer.toString(), answer!!.any { "Поезд 020У" in it })
    }

    /** On a route with no trains, "subscribe" opens the subscription sheet with its transport list. */
    @Test
    fun subscriptionSheetOpensWithItsTransports() {
        val feed = openFeedFromLink(fromCode = "2060001", fromName = "Нижний Новгород")
        awaitOnMain({ (feed.feedFragment()?.viewBinding?.rvOffers?.adapter as? FeedOffersListAdapter)?.itemCount ?: 0 }, { it > 0 })

        feed.feedFragment()!!.viewModel.onSubscribeOnOffersClicked()
        val sheet = awaitOnMain({ feed.shownScreen<TicketsSubscriptionBottomSheetFragment>() }, { it?.texts()?.contains("Поезда") == true })
        assertTrue(sheet?.texts().toString(), sheet!!.texts().containsAll(listOf("Поезда", "Подписаться")))
    }

    /** A tap on a train's card is reported once, as the card's tap. */
    @Test
    fun offerCardTapIsReportedOnce() {
        val taps = AtomicInteger()
        Analytics.addPlugin(object : MapPlugin() {
            override fun send(event: String, product: AnalyticProduct?, params: Map<String, Any>) {
                if (event == "Offers.OfferCardTap") taps.incrementAndGet()
            }
        })
        val feed = openFeedFromLink()
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() }).first())
        awaitOnMain({ taps.get() }, { it > 0 })
        Thread.sleep(1000)
        assertEquals(1, taps.get())
    }
}
