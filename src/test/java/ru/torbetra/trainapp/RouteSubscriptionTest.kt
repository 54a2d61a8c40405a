/*
 * Checks that a signed-in user can subscribe by e-mail to a route's tickets, driving the real
 * screens under Robolectric against StandInBackEnd. The test picks two stations through the
 * suggest screen and submits the form, which starts the feed activity. It then opens the
 * subscription sheet through the feed's view model, ticks both checkboxes and taps the subscribe
 * button. It passes when the sheet has closed and StubServer's console holds a successful POST.
 * Each wait goes through await, which advances the main looper until a value appears; the view and
 * fragment walks skip hidden views and reach nested fragments.
 */
package ru.torbetra.trainapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.design.core.ProgressButton
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.shownOffers
import ru.torbetra.feed.solution.R as FeedR
import ru.torbetra.search.SearchFormScreen
import ru.torbetra.search.presentation.PlaceToggleView
import ru.torbetra.stubserver.StubServer
import ru.torbetra.suggest.ui.SuggestContainerFragment
import java.time.Duration

/**
 * Signed in, from the feed of a route picked in the search form, the user subscribes to its tickets by e-mail: the
 * sheet offers the account's address, which the user keeps (ticks the e-mail and the agreement, types nothing); the
 * stand-in back end takes the subscription and the sheet closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class RouteSubscriptionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * Each of the 200 rounds advances Robolectric's main looper by 50 ms and also sleeps 50 ms, so
     * background threads can post their results; that is about ten seconds at most. A last failed
     * read makes requireNotNull throw, which fails the test.
     */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(200) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return requireNotNull(read())
    }

    /** Lets the screen take in what was typed or ticked (about half a second). */
    private fun idle() = repeat(10) {
        // Both clocks move here too, because a change may be handled off the main thread before
        // its effect reaches the looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /**
     * A hidden view gives nothing, and neither does anything under it. Texts come back in
     * depth-first order, and an empty TextView still gives an empty string.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown views under [view], depth first. */
    private fun views(view: View): List<View> = if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Each fragment is listed before its children, so a sheet shown through a child fragment
     * manager is found as well.
     */
    private fun FragmentActivity.fragments(): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun add(fragment: Fragment) { all += fragment; fragment.childFragmentManager.fragments.forEach(::add) }
        supportFragmentManager.fragments.forEach(::add)
        return all
    }

    /** Types [query] into the open station suggest and taps the suggestion of [station]. */
    private fun pickStation(main: FragmentActivity, query: String, station: String) {
        // Waits for the suggest fragment's view to exist before typing into it.
        val suggest = await { findFragment(main.supportFragmentManager.fragments, SuggestContainerFragment::class.java)?.view }
        suggest.findViewById<EditText>(ru.torbetra.suggest.R.id.editText)!!.setText(query)
        val list = suggest.findViewById<RecyclerView>(ru.torbetra.suggest.R.id.rvResults)!!
        // Only rows that RecyclerView has laid out have a view holder, so the station must be
        // among the rows shown. A row matches when any of its texts contains the station's name.
        await { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
            list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { view -> texts(view).any { station in it } }
        } }.performClick()
        // Waiting until the suggest fragment is gone keeps the next tap on the form from reaching
        // the closing suggest.
        await { Unit.takeIf { findFragment(main.supportFragmentManager.fragments, SuggestContainerFragment::class.java) == null } }
    }

    @Test
    fun aRoutesTicketsAreSubscribedToByEmail() {
        signIn("anna@test.example")
        val main = startProgram(tapIntent(null))
        main.tapTab(0)
        forgetStartedActivities()
        val form = main.shown<SearchFormScreen>().requireView()
        // Takes the first PlaceToggleView in depth-first order.
        val places = views(form).filterIsInstance<PlaceToggleView>().first()
        places.findViewById<View>(ru.torbetra.search.R.id.from)!!.performClick()
        pickStation(main, "Моск", "Москва")
        places.findViewById<View>(ru.torbetra.search.R.id.to)!!.performClick()
        pickStation(main, "Санкт", "Санкт-Петербург")
        views(form).filterIsInstance<ProgressButton>().first().performClick()
        // The test builds the feed from the intent that the form started and takes it through
        // create, start and resume.
        val feed = Robolectric.buildActivity(FeedSolutionActivity::class.java, await { shadowOf(main).nextStartedActivity }).setup().get()
        await { feed.shownOffers().takeIf { it.isNotEmpty() } }

        // Calls the subscribe action on the view model directly rather than tapping its view.
        feed.feedFragment()!!.viewModel.onSubscribeOnOffersClicked()
        val sheet = await { feed.fragments().filterIsInstance<DialogFragment>().firstOrNull { it.javaClass.simpleName == "TicketsSubscriptionBottomSheetFragment" } }
        // The sheet's dialog may exist before its layout does, so this waits until the subscribe
        // button can be found.
        val root = await { sheet.dialog?.window?.decorView?.takeIf { it.findViewById<View>(FeedR.id.btnSubscribe) != null } }
        val email = root.findViewById<EditText>(FeedR.id.etEmail)!!
        // Waits until the account's address has filled the field, so the check below sees the
        // prefilled value.
        await { email.text.toString().takeIf { it.isNotEmpty() } }
        root.findViewById<View>(FeedR.id.cbEmailNotifications)!!.performClick()
        idle()
        assertEquals("anna@test.example", email.text.toString())
        assertTrue("the address is shown", email.isShown)
        root.findViewById<View>(FeedR.id.cbAgreement)!!.performClick()
        idle()
        val subscribe = root.findViewById<View>(FeedR.id.btnSubscribe)!!
        assertTrue("\"Подписаться\" takes the tap", subscribe.isEnabled)
        subscribe.performClick()

        // The sheet is matched by its class's simple name, as when it was found above.
        await { Unit.takeIf { feed.fragments().none { it is DialogFragment && it.javaClass.simpleName == "TicketsSubscriptionBottomSheetFragment" } } }
        // The failure message carries StubServer's whole console, which shows what was sent.
        assertTrue(StubServer.console.toString(), StubServer.console.any { "POST www.travel.example/subscription/tickets -> HTTP/1.1 200" in it })
    }
}
