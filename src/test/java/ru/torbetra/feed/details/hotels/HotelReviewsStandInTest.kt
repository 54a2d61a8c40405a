package ru.torbetra.feed.details.hotels

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.LocalDate
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelDetailsFragment
import ru.torbetra.feed.integration.hotels.details.HotelDetailsActivity
import ru.torbetra.feed.integration.hotels.details.HotelDetailsConfig
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.startAsANewProcess
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import java.time.Duration

/**
 * A hotel's details opened as the program opens them, against the stand-in back end; its rating opens its reviews,
 * with the data file's rating, its colour and the mean of each score, the reviews' count and sorting, and the reviews
 * with their texts, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class HotelReviewsStandInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            read().let { if (done(it)) return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        return read()
    }

    private fun nodes(view: View): List<SemanticsNode> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> {
            val all = mutableListOf<SemanticsNode>()
            fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
            add(view.semanticsOwner.unmergedRootSemanticsNode)
            all
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** The shown texts of a window, in the order of its views: text views' and composed ones'. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodes(view).mapNotNull(::text).filter { it.isNotBlank() }
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The windows on screen, the last opened last (a composed modal sheet has a window of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>

    private fun FragmentActivity.fragments(): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun add(fragment: Fragment) { all += fragment; fragment.childFragmentManager.fragments.forEach(::add) }
        supportFragmentManager.fragments.forEach(::add)
        return all
    }

    @Test
    fun aHotelsRatingOpensItsReviewsNewestFirst() {
        val newest = reviewsOf("102") { "Ольга" in it }
        // the reviews' header: their count, then the sorting that they are in (a tap on it opens the sorting picker)
        assertEquals(listOf("Отзывы", "9,1", "Превосходно", "Общий рейтинг · 2 оценки", "Чистота", "9,5", "Персонал", "8,5",
            "Расположение", "10", "2 отзыва, ", "сначала новые"), newest.take(12))
        assertEquals(listOf("Ольга", "Рядом метро, тихий номер.", "Павел", "Удобная кровать.", "Долго ждали заселения."),
            newest.filter { it in listOf("Ольга", "Павел") || it.endsWith(".") })
    }

    /** Opens a hotel's details as the program does, taps its rating and reads its reviews' sheet once [shown] holds. */
    internal fun reviewsOf(id: String, shown: (List<String>) -> Boolean): List<String> {
        resumeComposeDispatcher()
        startAsANewProcess()
        val app = RuntimeEnvironment.getApplication()
        // the device is online, and the analytics service that the application binds is served as the system serves it
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val service = Intent(app, UserWayService::class.java)
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)

        val checkIn = LocalDate.now().plusDays(10)
        val hotel = GeoPointId.createOrNull(id)!!
        val config = HotelDetailsConfig(
            searchParams = SearchInHotelRequestParams(hotel, hotel, SearchInHotelRequestParams.SearchOptions(
                checkIn, checkIn.plusDays(2), SearchInHotelRequestParams.GuestsRoom(adultCount = 2, children = null),
            )),
            searchId = SearchId.new(), sourceScreenId = "feed", detailsQueryParams = emptyMap(),
            startedSource = UserSpaceStartedSource.FEED,
        )
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(HotelDetailsActivity) { opener.openHotelDetails(config) }
        val details = Robolectric.buildActivity(HotelDetailsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val screen = await({ details.fragments().filterIsInstance<HotelDetailsFragment>().firstOrNull() }, { it != null })!!
        await({ texts(details.window.decorView) }, { it.any { text -> text.startsWith("Читать отзывы") } })

        screen.viewModel.onRatingClicked()
        return await({ windows().map(::texts).lastOrNull { "Отзывы" in it }.orEmpty() }, shown)
    }
}
