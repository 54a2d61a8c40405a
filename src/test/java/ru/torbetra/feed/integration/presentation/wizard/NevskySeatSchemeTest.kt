package ru.torbetra.feed.integration.presentation.wizard

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.openFeedFromLink
import ru.torbetra.feed.integration.presentation.activity.shownOffers
import ru.torbetra.train.seats.presentation.TrainSeatsActivity
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.forgetStartedActivities
import java.time.Duration

/**
 * D1: for a user whom the A/B service puts in the Nevsky Express test's "on" variant, a tap on the Nevsky Express in
 * the feed opens the new seat scheme, which lists the train's car with its seats and price, and the passenger types
 * that the seats gateway names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class NevskySeatSchemeTest {

    companion object {
        /** A user whom the stand-in's campaigns of the data file give the "on" variant of both train seat tests. */
        const val USER = "00000000-0000-4000-8000-000000000000"

        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> {
            fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { text -> text.text } }
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun nevskyTapOpensTheNewSeatScheme() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_uuid_prefs", Context.MODE_PRIVATE)
            .edit().putString("user_uuid", USER).commit()
        val feed = openFeedFromLink()
        val nevsky = awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() }).first { it.offer.id.startsWith("offer-747А") }

        forgetStartedActivities()
        feed.feedFragment()!!.viewModel.onTransportOfferClicked(nevsky)
        val intent = awaitOnMain({ shadowOf(feed).nextStartedActivity }, { it != null })
        assertEquals(TrainSeatsActivity::class.java.name, intent.component?.className)
        val seats = Robolectric.buildActivity(TrainSeatsActivity::class.java, intent).setup().get()
        val shown = awaitOnMain({
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(seats.window.decorView)
        }, { "Вагон 04" in it })
        assertTrue(shown.toString(), "5200₽" in shown.map { text -> text.filterNot { Character.isSpaceChar(it) } })
        assertTrue(shown.toString(), "Дети до 10 лет" in shown)
    }
}
