package ru.torbetra.feed.integration.presentation.activity

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication

/**
 * A feed link (tutupoezdaapp://feed?request={json}) starts the program; MainActivity opens the results feed
 * (FeedSolutionActivity), whose list shows the railway offers that the stand-in back end finds for the route and
 * date: the data file's two trains from Moscow to St Petersburg, the earlier first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class FeedDeepLinkStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun feedLinkOpensTheFeedWithTheStandInsOffers() {
        val feed = openFeedFromLink()

        val trains = awaitOnMain({ feed.shownTrains() }, { it.isNotEmpty() })
        assertEquals("752А|$feedDate|2000000|2004000", trains.firstOrNull())
        // the later train shows further down the list
        val later = feed.scrollToOffer { it.offer.id.startsWith("offer-020У") }
        assertEquals("offer-020У|$feedDate|2000000|2004000", later?.offer?.id)
    }
}
