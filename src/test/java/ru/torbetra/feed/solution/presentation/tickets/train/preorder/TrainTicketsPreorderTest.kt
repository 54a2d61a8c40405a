/*
 * Runs the whole train app under Robolectric against StandInBackEnd, which is started once for the
 * class. The test follows a preorder from a feed card to the auto-ticketing web wizard and back.
 * It finds the card through the list adapter and presses its Compose button through the semantics
 * tree. It then waits for TrainTicketsPreorderFragment to appear among the child fragments of the
 * activity's fragments and drives TrainTicketsPreorderViewModel directly, reading viewStateFlow.
 * Each step that depends on asynchronous work goes through awaitOnMain with a predicate instead of
 * reading the state once.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.preorder

import android.os.Looper
import android.provider.Settings
import android.webkit.CookieManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AnyTrainOffer
import ru.torbetra.feed.integration.presentation.activity.FeedSolutionActivity
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.feedFragment
import ru.torbetra.feed.integration.presentation.activity.openFeedFromLink
import ru.torbetra.feed.integration.presentation.activity.scrollToOffer
import ru.torbetra.feed.integration.presentation.activity.shownViews
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.PreorderWebWizardStatus
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.model.TrainTicketsPreorderViewModel
import ru.torbetra.feed.solution.presentation.tickets.train.preorder.ui.TrainTicketsPreorderFragment
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/**
 * The app's own Application class is used, so the feed and preorder screens are built from its
 * dependency graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class TrainTicketsPreorderTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * The preorder screen is looked for one level down, in the child fragment managers of the
     * activity's fragments. It returns null when no such fragment is attached, which is what the
     * close check relies on.
     */
    private fun FeedSolutionActivity.preorderScreen(): TrainTicketsPreorderFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<TrainTicketsPreorderFragment>().firstOrNull()

    /**
     * A train whose sales open only later (the stand-in's trains past the 90-day sale period) offers a preorder;
     * its button opens the auto-ticketing wizard over the feed, whose web page gets the train's form posted with the
     * session cookies; a page that failed stays failed until "retry" posts again, and closing returns to the feed.
     */
    @Test
    fun preorderOfATrainNotYetOnSalePostsTheAutoTicketingWizard() {
        // Animations off, as a device can set them: the wizard's loader spins endlessly otherwise, and Robolectric's
        // main looper then never goes idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The date is computed from today, so it stays past the sale period whenever the test
        // runs.
        val feed = openFeedFromLink(LocalDate.now().plusDays(100))
        // The !! makes the test fail here if no offer with this id prefix is found in the feed.
        val offer = feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }!!
        assertTrue("020У can be preordered", (offer.offer as AnyTrainOffer).isPreorderAvailable())

        // the card's own "Оформить предзаказ" button
        val list = feed.feedFragment()!!.viewBinding.rvOffers
        // Only attached children can be inspected, so the card is the child whose adapter position
        // equals the offer's index in the adapter's items. This works only after the offer has
        // been scrolled into view.
        val card = (0 until list.childCount).map(list::getChildAt)
            .first { list.getChildAdapterPosition(it) == (list.adapter as FeedOffersListAdapter).items.indexOf(offer) }
        // Walks the card's single Compose root breadth-first. Each generateSequence step yields
        // the next level's nodes, and ifEmpty(null) ends the sequence when a level has no
        // children. flatten then lists every node, and the first whose text is exactly the button
        // label is taken. The unmerged tree is used so the text node is not folded into its
        // parent.
        val button = generateSequence(listOf((card.shownViews().filterIsInstance<ViewRootForTest>().single()).semanticsOwner.unmergedRootSemanticsNode)) {
            level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { text -> text.text } == "Оформить предзаказ" }
        // The text node may not carry the click action itself, so the walk goes up through its
        // parents to the nearest node with OnClick and invokes that action.
        generateSequence(button) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

        val screen = awaitOnMain({ feed.preorderScreen() }, { it != null })
        assertNotNull("the preorder wizard opens", screen)
        // ViewModelProvider with the fragment as owner returns the instance the fragment already
        // holds, so the test drives the same view model the screen shows.
        val viewModel = ViewModelProvider(screen!!)[TrainTicketsPreorderViewModel::class.java]
        // Waits for the Loading state, the state in which the URL and post data to check are
        // present.
        val posted = awaitOnMain({ viewModel.viewStateFlow.value }, { it.contentStatus == PreorderWebWizardStatus.Loading })
        assertEquals(PreorderWebWizardStatus.Loading, posted.contentStatus)
        assertEquals("https://www.travel.example/poezda/hope/auto-ticketing/register/", posted.url)
        val form = posted.postData.utf8()
        // The form must begin with the train number and both station ids in this exact order.
        assertTrue(form, form.startsWith("trainNumber=020У&tripDepartureStation=2000000&tripArrivalStation=2004000&"))
        // Categories arrive as indexed categoryList[n] fields. Comparing their values as a set
        // ignores the order of the indices.
        assertEquals(form, setOf("coupe", "plazcard"), Regex("categoryList\\[\\d]=(\\w+)").findAll(form).map { it.groupValues[1] }.toSet())
        assertTrue(form.endsWith("&enabled=true&tutu_supports_new_autoticketing=1"))
        // The session cookie must already be in CookieManager for this domain so that the web page
        // gets it with the post.
        assertTrue(CookieManager.getInstance().getCookie(".travel.example").orEmpty().contains("tutu_platform=ptt_android"))

        // An onPageLoaded that arrives right after an error must not clear the Error state.
        viewModel.onLoadingError()
        viewModel.onPageLoaded()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the error screen is drawn; no post while it shows
        assertEquals(PreorderWebWizardStatus.Error, viewModel.viewStateFlow.value.contentStatus)
        // Retry posts again, so the state returns to Loading.
        viewModel.onRetry()
        assertEquals(PreorderWebWizardStatus.Loading,
            awaitOnMain({ viewModel.viewStateFlow.value.contentStatus }, { it == PreorderWebWizardStatus.Loading }))

        // Closing removes the preorder fragment. The first wait then runs until preorderScreen
        // returns null, and the second until the feed fragment is found again.
        viewModel.onCloseScreenClick()
        assertNull("the wizard is closed", awaitOnMain({ feed.preorderScreen() }, { it == null }))
        assertNotNull("back on the feed", awaitOnMain({ feed.feedFragment() }, { it != null }))
    }
}
