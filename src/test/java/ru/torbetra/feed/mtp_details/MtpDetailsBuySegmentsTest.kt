package ru.torbetra.feed.mtp_details

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.torbetra.bus.wizard.presentation.route_details.view.RouteDetailsActivity
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedDate
import ru.torbetra.feed.integration.presentation.activity.location
import ru.torbetra.feed.integration.presentation.activity.openFeedFromForm
import ru.torbetra.feed.integration.presentation.activity.openFeedLink
import ru.torbetra.feed.integration.presentation.activity.shownTexts
import ru.torbetra.feed.integration.presentation.activity.shownViews
import ru.torbetra.train.wizard.TrainWizardActivity
import ru.torbetra.train.wizard.ui.main.order.payment.result.TrainWizardActivityMtpResult
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import java.time.Duration

/**
 * Searched on the search form: no train goes to Arzamas, so the feed offers the stand-in's multi-transport trip (train 720Г
 * to Nizhny Novgorod, then bus 705 from its bus station); its details show both legs with a buy button each and the
 * change between the stations, whose route opens in a map app; the train's button opens the train
 * wizard for the trip's first ticket, and the wizard's "buy the next ticket" marks the train bought and opens the bus's
 * trip for booking, each with the trip's checkout settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
// The trip's screens are drawn with vector icons, whose cached bitmaps only the native graphics can make.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MtpDetailsBuySegmentsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun FeedSolutionActivity.nodes(): List<SemanticsNode> =
        window.decorView.shownViews().filterIsInstance<ViewRootForTest>().flatMap { root ->
            fun under(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::under)
            under(root.semanticsOwner.unmergedRootSemanticsNode)
        }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** The composed texts shown, their no-break spaces and line breaks as plain spaces. */
    private fun FeedSolutionActivity.texts() =
        nodes().mapNotNull { node -> node.text()?.map { if (Character.isSpaceChar(it) || it.isWhitespace()) ' ' else it }?.joinToString("") }

    /** A user's pause of a second and a half: the screen takes one tap a while, and its work goes on meanwhile. */
    private fun pause() = repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /** Taps the first composed text [text], after a pause, through its nearest clickable holder. */
    private fun FeedSolutionActivity.tap(text: String) {
        pause()
        var node: SemanticsNode? = awaitOnMain({ nodes().firstOrNull { it.text() == text } }, { it != null })
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node) { "nothing to tap shows \"$text\"" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The activity that the program started next, of [type]. */
    private fun FeedSolutionActivity.started(type: Class<out Activity>): Intent =
        awaitOnMain({ shadowOf(application).nextStartedActivity }, { it != null })!!.also { assertEquals(type.name, it.component?.className) }

    /** The chooser that the program started next. */
    private fun FeedSolutionActivity.chosen(): Intent = awaitOnMain({ shadowOf(application).nextStartedActivity }, { it != null })!!

    @Test
    fun aTripOfATrainAndABusIsBoughtTicketByTicket() {
        val feed = openFeedFromForm("Москва", "Арзамас")
        val card = awaitOnMain({ feed.texts() }, { "Выбрать" in it })
        assertTrue(card.toString(), card.containsAll(listOf("Ласточка", "Автобус", "1 пересадка", "от 2 350 ₽", "Цена за все билеты")))

        feed.tap("Выбрать")
        val details = awaitOnMain({ feed.texts() }, { "Нижегородпассажиравтотранс" in it })
        assertTrue(details.toString(), details.containsAll(listOf("Москва → Арзамас", "720Г • Ласточка", "Пересадка на автобус", "от 650 ₽", "Откуда", "Куда", "Канавинский автовокзал", "Пешком")))
        assertEquals(2, details.count { it == "Купить билет" })

        // The change goes from the railway station to the bus station; its route opens in a map app of the user's choice.
        feed.tap("Построить маршрут")
        val chooser = feed.chosen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val map = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://maps.google.com/maps?saddr=56.3217, 43.9456&daddr=56.3142, 43.9331", map.data.toString())

        feed.tap("Купить билет")
        val wizard = feed.started(TrainWizardActivity::class.java)
        val asked = wizard.extras!!.keySet().associateWith { wizard.extras!!.get(it).toString() }
        assertTrue(asked.toString(), asked.getValue("wizard_train_intent_data_bundle")
            .contains(""""departureStationCode":"2000000","arrivalStationCode":"2060001""""))
        assertNotNull(asked["mtp_config"])

        // The train's ticket is paid; the wizard's result screen asks for the next ticket of the trip.
        pause()
        shadowOf(feed).receiveResult(wizard, Activity.RESULT_OK,
            Intent().putExtra("mtp_event", TrainWizardActivityMtpResult.BuyNextOfferSegment as java.io.Serializable))
        val bus = feed.started(RouteDetailsActivity::class.java)
        assertTrue(bus.extras!!.get("has_userway_search_request").toString().contains("segmentOrder=1"))
        assertNotNull(bus.extras!!.get("mtp_config"))
        val busTrip = Robolectric.buildActivity(RouteDetailsActivity::class.java, bus).setup().get()
        val trip = awaitOnMain({ shownTexts(busTrip.window.decorView) }, { "Канавинский автовокзал — Арзамас" in it })
        assertTrue(trip.toString(), trip.containsAll(listOf("Канавинский автовокзал — Арзамас", "Нижегородпассажиравтотранс")))
        val bought = awaitOnMain({ feed.texts() }, { "Билет куплен" in it })
        assertEquals(listOf("Билет куплен", "Купить билет"), bought.filter { it == "Билет куплен" || it == "Купить билет" })
        assertTrue("Купить следующий билет" in bought)
    }

    /** A multi-transport trip for two adults (a feed link asks for them): each leg is priced for both, and the card adds the legs up. */
    @Test
    fun aTripForTwoIsPricedForBoth() {
        val feed = openFeedLink("""{"fromLocation":${location("2000000", "Москва", common = true)},""" +
            """"toLocation":${location("2060340", "Арзамас", common = true)},"date":{"type":"date","value":"$feedDate"},""" +
            """"passengersParams":{"adultPassengersCount":2}}""")
        val card = awaitOnMain({ feed.texts() }, { "Выбрать" in it })
        assertTrue(card.toString(), card.containsAll(listOf("от 4 700 ₽", "Цена за все билеты")))
        feed.tap("Выбрать")
        val details = awaitOnMain({ feed.texts() }, { "Нижегородпассажиравтотранс" in it })
        assertTrue(details.toString(), details.containsAll(listOf("от 3 400 ₽", "от 1 300 ₽", "за 2 пассажиров")))
    }
}
