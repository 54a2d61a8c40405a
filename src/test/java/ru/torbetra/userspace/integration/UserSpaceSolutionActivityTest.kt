/*
 * Launches UserSpaceSolutionActivity inside TrainApplication with StandInBackEnd running for the
 * whole class, and checks what the activity shows and what it requests. The first test sets up the
 * environment itself: it reports an internet-capable network, binds UserWayService through
 * Robolectric, and waits for app initialization. It then expects a single
 * UserSpaceSolutionContainerFragment holding a HotelOrderFragment, and a request for order H-43 in
 * StubServer's console. The second test waits through awaitInitialization and then for the first
 * H-44 request. It sends ReloadOrder through the shared API's app flow IO and waits for a second
 * request.
 */
package ru.torbetra.userspace.integration

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.app.initializer.isInitializationInProgress
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.stubserver.StubServer
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderFragment
import ru.torbetra.user_space.solution.UserSpaceSolutionContainerFragment
import ru.torbetra.userspace.integration.contract.UserSpaceEventSource
import ru.torbetra.userspace.integration.contract.UserSpaceProductType
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionConfig
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionInput
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import ru.torbetra.userspace.integration.di.getUserSpaceSolutionSharedApi
import ru.torbetra.userspace.integration.presentation.UserSpaceSolutionActivity

/**
 * The order screen opened with the intent that its own code builds holds the user space's flow container, which
 * shows the order's screen and asks the back end (the stand-in) for that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class UserSpaceSolutionActivityTest {

    /**
     * The back end is started once before and stopped once after all tests, so StubServer's
     * console collects requests from both; each test therefore looks for its own order number.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    @Test
    fun aHotelOrderOpensItsScreenAndAsksForTheOrder() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability so the app sees the device as online.
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val service = Intent(app, UserWayService::class.java)
        // Bind requests for UserWayService are answered with the binder of a service created here,
        // so the app's binding gets a connection under Robolectric.
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
        // Waits while initialization is in progress for at most 200 × 50 ms, about 10 seconds;
        // after that the test continues either way.
        repeat(200) { if (app.isInitializationInProgress) Thread.sleep(50) }

        val intent = UserSpaceSolutionActivity.getStartIntent(app, UserSpaceSolutionConfig(
            UserSpaceProductType.Hotel("H-43"), UserSpaceStartedSource.APP, UserSpaceEventSource.ORDERS,
        ))
        val activity = Robolectric.buildActivity(UserSpaceSolutionActivity::class.java, intent).setup().get()

        // single() fails the test unless the activity's fragment manager holds exactly one
        // fragment.
        val container = activity.supportFragmentManager.fragments.single()
        assertTrue(container.javaClass.name, container is UserSpaceSolutionContainerFragment)
        // The container's first screen may appear after setup, so its child fragment manager is
        // polled until it holds a fragment.
        val screen = awaitOnMain({ container.childFragmentManager.fragments.firstOrNull() }) { it != null }
        assertEquals(HotelOrderFragment::class.java, screen?.javaClass)
        // Passes once any logged request contains the hotel order path for H-43.
        assertTrue(awaitOnMain({ StubServer.console.any { "/order_packs/hotels/order_number/H-43" in it } }) { it })
    }

    /** An order that the back end doesn't find shows the error screen; a reload (as a sent review asks) asks again. */
    @Test
    fun aHotelOrderThatWasNotFoundIsAskedForAgainOnReload() {
        val app = awaitInitialization()
        val intent = UserSpaceSolutionActivity.getStartIntent(app, UserSpaceSolutionConfig(
            UserSpaceProductType.Hotel("H-44"), UserSpaceStartedSource.APP, UserSpaceEventSource.ORDERS,
        ))
        Robolectric.buildActivity(UserSpaceSolutionActivity::class.java, intent).setup()
        fun asked() = StubServer.console.count { "/order_packs/hotels/order_number/H-44" in it }
        // Waits until at least one request is logged and then requires exactly 1, so the screen
        // asked only once before the reload.
        assertEquals(1, awaitOnMain(::asked) { it > 0 })

        // ReloadOrder is sent from a main-thread coroutine into the same shared API instance that
        // the running activity uses.
        MainScope().launch { getUserSpaceSolutionSharedApi(app).solutionSharedIO.appFlowIO.input(UserSpaceSolutionInput.ReloadOrder) }
        // A count of exactly 2 shows the reload caused exactly one more request.
        assertEquals(2, awaitOnMain(::asked) { it > 1 })
    }
}
