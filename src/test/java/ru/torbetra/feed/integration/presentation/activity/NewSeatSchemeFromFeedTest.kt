package ru.torbetra.feed.integration.presentation.activity

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import java.time.Duration
import ru.torbetra.ab.api.campaigns.MonoTrainCheckoutNevskyCampaign
import ru.torbetra.ab.impl.data.worker.SaveVariantWorker
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent
import ru.torbetra.train.seats.presentation.seatsselection.view.ShowNonRefundableSelector
import ru.torbetra.train.seats.presentation.TrainSeatsActivity
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.composedNodes
import ru.torbetra.trainapp.forgetStartedActivities
import ru.torbetra.trainapp.withWorkManagerOfThisProcess

/**
 * In the feed, a tap on a Nevsky Express or a "bird" train (Sapsan) opens the new seat scheme (TrainSeatsActivity)
 * for the users of that train's A/B campaign, which the program fetched at its start. The stand-in puts each user in
 * one of the two campaigns; the user taps the train of theirs, and the screen shows that train's car and its price.
 * Here, the user adds a child to the passengers, opens the car, and its total is an adult's and a child's fare.
 * The variant that the tap read is reported to the A/B service by the program's WorkManager job (SaveVariantWorker),
 * which succeeds once the service has taken it for the user. A tap on the car's services opens its seats at the about card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class NewSeatSchemeFromFeedTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The shown texts under [view]: text views' and composed ones'. */
    private fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewRootForTest -> composedTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The composed nodes under [view], depth first. */
    private fun composed(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> mutableListOf<SemanticsNode>().also { all ->
            fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
            add(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { composed(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composedTexts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }) +
            node.children.flatMap(::composedTexts)

    @Test
    fun aNevskyOrBirdTrainOpensTheNewSeatScheme() = withWorkManagerOfThisProcess {
        val feed = openFeedFromLink()
        val nevsky = RuntimeEnvironment.getApplication().getTutuCoreComponent().abCampaignsManager.checkVariantIsOn(MonoTrainCheckoutNevskyCampaign)
        // the Nevsky Express (747А, car 04) or the Sapsan (752А, cars 01 and 03)
        val offer = feed.scrollToOffer { it.offer.id.startsWith(if (nevsky) "offer-747А" else "offer-752А") }!!
        forgetStartedActivities()
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(offer)

        val intent = awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })!!
        assertEquals(TrainSeatsActivity::class.java.name, intent.component?.className)
        val seats = Robolectric.buildActivity(TrainSeatsActivity::class.java, intent).setup().get()
        val car = if (nevsky) "Вагон 04" else "Вагон 01"
        val shown = awaitOnMain({ texts(seats.window.decorView) }, { shown -> car in shown })
        // the car's card: its number, then its price
        assertTrue(shown.toString(), car in shown && "₽" in shown[shown.indexOf(car) + 1])
        val adult = shown[shown.indexOf(car) + 1].filter(Char::isDigit).toInt()

        // the children's counter: its label, then the counter's minus and plus buttons
        val root = seats.window.decorView as android.view.ViewGroup
        val nodes = composed(root)
        nodes.drop(nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Дети до 10 лет" })
            .filter { SemanticsActions.OnClick in it.config }[1].config[SemanticsActions.OnClick].action!!.invoke()
        composed(root).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == car }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val total = "от ${"%,d".format(java.util.Locale.US, adult + adult / 2).replace(',', ' ')} ₽"
        val plain = { awaitOnMain({ texts(seats.window.decorView).map { text -> text.map { if (Character.isSpaceChar(it)) ' ' else it }.joinToString("") } }, { "за 2 пассажиров" in it }) }
        assertTrue(plain().toString(), total in plain() && "за 2 пассажиров" in plain())

        val reports = { WorkManager.getInstance(seats).getWorkInfosByTag(SaveVariantWorker::class.java.name).get() }
        val states = awaitOnMain({ reports().map { it.state } }, { it.isNotEmpty() && it.all(WorkInfo.State.SUCCEEDED::equals) })
        assertTrue(states.toString(), states.isNotEmpty() && states.all(WorkInfo.State.SUCCEEDED::equals))

        // A tap on the car's services opens its seats scrolled to the about card: on a screen too short for the car's
        // scheme, the card's first line (the car's type, as its card in the list shows it) stands just under the toolbar.
        RuntimeEnvironment.setQualifiers("+h320dp")
        val again = Robolectric.buildActivity(TrainSeatsActivity::class.java, intent).setup().get().window.decorView
        val listed = awaitOnMain({ texts(again).also { if (car !in it) composed(again).first { node -> SemanticsProperties.CollectionInfo in node.config }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f) } }, { car in it && it.size > it.indexOf(car) + 2 })
        val type = listed[listed.indexOf(car) + 2]
        val cars = composed(again)
        cars.drop(cars.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == car })
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitOnMain({ texts(again) }, { "Выбор мест" in it && type in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val about = again.composedNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == type }
        val below = about.positionInRoot.y - again.composedNodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config }.boundsInRoot.top
        assertTrue("$below", below >= 0 && below <= 24 * seats.resources.displayMetrics.density)
    }

    /** A car's non-refundable switch shown on (as after a rotation with it on) is turned off by a tap. */
    @Test
    fun aTapOnTheNonRefundableSwitchShownOnTurnsItOff() {
        resumeComposeDispatcher()
        val sent = mutableListOf<SeatsSelectionIntent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ShowNonRefundableSelector(showNonRefundableChecked = true, onIntent = { sent += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        composed(activity.window.decorView).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(SeatsSelectionIntent.ShowNonRefundableSelected(false)), sent)
    }
}
