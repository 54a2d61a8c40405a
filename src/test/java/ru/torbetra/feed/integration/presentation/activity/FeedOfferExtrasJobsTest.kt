package ru.torbetra.feed.integration.presentation.activity

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.FeedOffersListAdapter
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/**
 * The feed's extras for a train, from a feed opened by a link against the stand-in back end: its ratings and
 * reviews, its services and the route's service notice; the sold-out train's subscription is FeedScreenJobsTest's.
 * A tall screen, so that a sheet lays out all its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class FeedOfferExtrasJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun add(fragment: Fragment) { all += fragment; fragment.childFragmentManager.fragments.forEach(::add) }
        supportFragmentManager.fragments.forEach(::add)
        return all
    }

    /** The shown texts under [view]: text views' and composed ones'. */
    private fun texts(view: View?): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewRootForTest -> composedTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composedTexts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }) +
            node.children.flatMap(::composedTexts)

    /** The texts of the shown sheet named [name]. */
    private fun FragmentActivity.sheetTexts(name: String): List<String> = awaitOnMain({
        fragments().filterIsInstance<DialogFragment>().firstOrNull { it.javaClass.simpleName == name }
            ?.let { texts(it.dialog?.window?.decorView) }.orEmpty()
    }, { it.isNotEmpty() })

    /** The train's rating opens its reviews from the data file; its services open the services sheet. */
    @Test
    fun aTrainsRatingShowsItsReviewsAndItsServicesTheirSheet() {
        val feed = openFeedFromLink()
        val offer = awaitOnMain({ feed.shownOffers() }, { it.isNotEmpty() }).first { it.offer.id.startsWith("offer-020У") }

        feed.feedFragment()!!.viewModel.onOfferV2RatingClicked(offer)
        val ratings = awaitOnMain({ feed.sheetTexts("RatingsBottomSheetFragment") }, { "Анна, поездка" in it.joinToString() })
        // the two reviews' totals are 9 and 6.6: the train's rating is their mean, each score the mean of theirs
        assertEquals(listOf("7,8", "Общая оценка", "7,8", "Персонал", "9", "Вагон", "8", "Туалет", "7,5"), ratings.take(9))
        assertTrue(ratings.toString(), "Чисто, проводник помог с багажом." in ratings && "Было душновато ночью." in ratings)
        feed.fragments().filterIsInstance<DialogFragment>().forEach { it.dismissNow() }

        feed.feedFragment()!!.viewModel.onOfferV2ServicesClicked(offer)
        val services = feed.sheetTexts("TransportOfferV2InfoBottomSheetFragment")
        assertTrue(services.toString(), services.containsAll(listOf("Кондиционер", "Питание", "Биотуалет")))
    }

    /** The route's trains run through the works of the data file's notice, which the feed lists for that day. */
    @Test
    fun theRoutesServiceNoticeComesToTheFeed() {
        val feed = openFeedFromLink()
        val notices = awaitOnMain({
            (feed.feedFragment()?.viewBinding?.rvOffers?.adapter as? FeedOffersListAdapter)?.items.orEmpty()
                .filterIsInstance<FeedInformerListItem>().flatMap { it.informers }
        }, { it.isNotEmpty() })
        assertEquals(listOf("Ремонт путей"), notices.map { it.title })
        assertEquals("Поезда через Тверь идут с опозданием до 20 минут.", notices.single().text)
    }
}
