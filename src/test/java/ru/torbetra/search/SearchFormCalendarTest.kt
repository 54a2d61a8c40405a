package ru.torbetra.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.pickStationsOnForm
import ru.torbetra.feed.integration.presentation.activity.shownViews
import ru.torbetra.search.solution.CalendarDialogFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.findFragment
import ru.torbetra.trainapp.shown

/**
 * On the search tab, with Tver and St Petersburg picked, the departure date opens the calendar, whose days show the
 * lowest fare of the trains between them (the stand-in's, asked by the cities' names): 1 900 ₽, the Lastochka's. The
 * user picks tomorrow there: the calendar closes and the form shows that day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SearchFormCalendarTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /** The shown texts under [view], of text views and composed nodes, with their spaces plain. */
    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // A Compose root has no text views, so its text is read from the unmerged semantics tree.
        view is ViewRootForTest -> composed(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.map { text -> text.map { if (it.isWhitespace() || Character.isSpaceChar(it)) ' ' else it }.joinToString("") }

    /**
     * Depth first, each node before its children: a node's Text values are joined with spaces, and
     * nodes without Text add nothing.
     */
    private fun composed(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }) + node.children.flatMap(::composed)

    @Test
    fun theFormsCalendarShowsTheRoutesPrices() {
        val main = pickStationsOnForm("Тверь", "Санкт-Петербург")
        main.shown<SearchFormScreen>().requireView().findViewById<View>(R.id.leftDateBtn)!!.performClick()
        // The dialog's decor view is looked up with a non-null condition, and the !! fails the
        // test if it is never found.
        val calendar = awaitOnMain({ findFragment(main.supportFragmentManager.fragments, CalendarDialogFragment::class.java)?.dialog?.window?.decorView },
            { it != null })!!
        // Prices arrive after the calendar opens, so the texts are read again until some day ends
        // with " 1 900".
        val days = awaitOnMain({ texts(calendar) }, { shown -> shown.any { it.endsWith(" 1 900") } })
        // More than 20 days must show the fare, and on failure the message lists every text read.
        assertTrue(days.toString(), days.count { it.endsWith(" 1 900") } > 20)

        val tomorrow = LocalDate.now().plusDays(1)
        // A day cell reads as its number followed by the fare. So if tomorrow is the 7th, its cell
        // is the TextView whose only text is "7 1 900".
        val day = calendar.shownViews().first { it is TextView && texts(it) == listOf("${tomorrow.dayOfMonth} 1 900") }
        // The day's text view need not be clickable itself, so the click goes to its nearest
        // clickable ancestor. If there is none, first throws.
        generateSequence(day) { it.parent as? View }.first { it.isClickable }.performClick()
        val date = main.shown<SearchFormScreen>().requireView().findViewById<View>(R.id.leftDateBtn)!!.findViewById<TextView>(R.id.buttonTextView)!!
        // The dialog fragment must be gone before the date is checked.
        awaitOnMain({ findFragment(main.supportFragmentManager.fragments, CalendarDialogFragment::class.java) }, { it == null })
        // The button text is awaited until it begins with tomorrow's day number and a space, for
        // example "7 ".
        assertTrue(date.text.toString(), awaitOnMain({ date.text.toString() }, { it.startsWith("${tomorrow.dayOfMonth} ") }).startsWith("${tomorrow.dayOfMonth} "))
    }
}
