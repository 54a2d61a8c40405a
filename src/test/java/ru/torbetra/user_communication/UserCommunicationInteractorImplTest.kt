/*
 * Checks UserCommunicationInteractorImpl over an in-memory repository. The config flag filters out
 * the hotels promo banner and label. Visibility states are saved as booleans in call order, and an
 * always-visible state is rejected. A third test shows the promo bottom sheet with a picture that
 * cannot be loaded. It collects uncaught exceptions while the main looper runs, then checks that
 * none occurred and that the sheet is still added.
 */
package ru.torbetra.user_communication

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.user_communication.data.repo.UserCommunicationRepo
import ru.torbetra.user_communication.domain.interactor.UserCommunicationInteractorImpl
import ru.torbetra.user_communication.domain.model.Banner
import ru.torbetra.user_communication.domain.model.Label
import ru.torbetra.user_communication.domain.model.UserCommunication
import ru.torbetra.user_communication.domain.model.UserCommunicationConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenConfig
import ru.torbetra.user_communication.ui.popup.PromoInfoScreenDependencies
import ru.torbetra.user_communication.ui.popup.ui.PromoInfoBottomSheetFragment

/**
 * Robolectric is needed only for the popup test's activity and fragment; the other tests just run
 * coroutines in runBlocking.
 */
@RunWith(RobolectricTestRunner::class)
class UserCommunicationInteractorImplTest {

    /**
     * A minimal always-visible banner in which only id and place vary, which is all the filtering
     * test looks at.
     */
    private fun banner(id: String, place: Banner.Place) = Banner(
        id = Banner.Id(id), name = id, place = place, title = null, description = "text",
        buttons = emptyList(), background = Banner.Background(null, null),
        visibilityState = Banner.VisibilityState.AlwaysVisible,
    )

    /**
     * Every read returns the same banners, main in MAIN_TOP and hotels in MAIN_MODAL_TOP, plus one
     * label at HOTELS_ICON; each save is appended to saved in call order.
     */
    private val repo = object : UserCommunicationRepo {
        // Readable from the tests because a private property keeps the anonymous object's own
        // type, not just UserCommunicationRepo.
        val saved = mutableListOf<Pair<String, Boolean>>()
        override suspend fun getUserCommunication() = UserCommunication(
            banners = listOf(banner("main", Banner.Place.MAIN_TOP), banner("hotels", Banner.Place.MAIN_MODAL_TOP)),
            labels = listOf(Label("label", "new", Label.Place.HOTELS_ICON, null)),
        )
        override suspend fun saveBannerVisibility(bannerId: String, isVisible: Boolean) {
            saved += bannerId to isVisible
        }
    }

    @Test
    fun `hotels promo banner and label are shown only when the host allows them`() = runBlocking {
        val hidden = UserCommunicationInteractorImpl(repo, UserCommunicationConfig(needToShowHotelsPromo = false))
            .getUserCommunication()
        val shown = UserCommunicationInteractorImpl(repo, UserCommunicationConfig(needToShowHotelsPromo = true))
            .getUserCommunication()

        // With the flag off, the MAIN_MODAL_TOP banner and the HOTELS_ICON label must be gone.
        // With it on, both banners stay in repository order.
        assertEquals(listOf("main"), hidden.banners.map { it.id.value })
        assertEquals(emptyList<Label>(), hidden.labels)
        assertEquals(listOf("main", "hotels"), shown.banners.map { it.id.value })
        assertEquals(1, shown.labels.size)
    }

    @Test
    fun `expanding keeps a banner shown, collapsing and closing hide it, an always visible one can't change`() =
        runBlocking {
            val interactor = UserCommunicationInteractorImpl(repo, UserCommunicationConfig(needToShowHotelsPromo = true))

            // Per the assertion below, Expanded saves true, while Collapsed and Closed save false.
            interactor.saveBannerVisibilityState("a", Banner.VisibilityState.Collapsable.Expanded)
            interactor.saveBannerVisibilityState("b", Banner.VisibilityState.Collapsable.Collapsed)
            interactor.saveBannerVisibilityState("c", Banner.VisibilityState.Closeable.Closed)
            // runCatching keeps the expected exception from ending the test before saved is
            // checked; the call for d must also save nothing.
            val alwaysVisible = runCatching {
                interactor.saveBannerVisibilityState("d", Banner.VisibilityState.AlwaysVisible)
            }

            assertEquals(listOf("a" to true, "b" to false, "c" to false), repo.saved)
            // The check compares exact classes, so a subclass of IllegalArgumentException would
            // fail it.
            assertEquals(IllegalArgumentException::class.java, alwaysVisible.exceptionOrNull()?.javaClass)
        }

    @Test
    fun `promo popup stays open when its picture can't be loaded`() {
        val crashes = mutableListOf<Throwable>()
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on threads without their own handler are collected here rather than
        // ending the run; finally puts the previous handler back.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val analytics = object : Analytics {
                override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
                override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) = Unit
            }
            // as HotelDetailsSolutionNavigator opens it, with a picture that isn't there
            val popup = PromoInfoBottomSheetFragment(PromoInfoScreenDependencies(analytics, DispatchersProviderImpl())).apply {
                arguments = PromoInfoBottomSheetFragment.createArgs(
                    PromoInfoScreenConfig("Cashback", "Up to 10%", "OK", "file:///no/such/promo.png", "p1", "hotel"),
                )
            }
            popup.show(activity.supportFragmentManager, null)
            // Roughly 1.5 seconds of real time in 25 ms steps, idling the main looper after each
            // step so that work posted back by the picture load gets to run.
            repeat(60) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(popup.isAdded)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler)
        }
    }
}
