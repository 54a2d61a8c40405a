package ru.torbetra.userspace.integration.presentation

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import ru.torbetra.analytics.impl.userway.service.UserWayService
import ru.torbetra.foundation.utils.Either
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.user_space.core.di.UserSpaceCoreComponent
import ru.torbetra.user_space.core.di.UserSpaceCoreDependencies
import ru.torbetra.user_space.core.domain.model.order.avia.AviaOrder
import ru.torbetra.user_space.solution.UserSpaceSolutionInput
import ru.torbetra.userspace.integration.di.UserSpaceSolutionComponent
import ru.torbetra.userspace.integration.di.getUserSpaceSolutionSharedApi

/**
 * F9: an avia order that the stand-in made (its avia back end's order, its voyager given to the checkout cart) loads
 * through the user space as UserSpaceSolutionActivity builds it, with its flight, status and passenger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class)
class UserSpaceOrderStandInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    private val http = OkHttpClient()

    /** A call of the back ends as the avia booking and checkout make it. */
    private fun post(url: String, body: String): String = http.newCall(Request.Builder().url(url)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    private fun String.field(pattern: String) = Regex(pattern).find(this)!!.groupValues[1]

    @Test
    fun anAviaOrderLoadsWithItsFlightAndPassenger() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val service = Intent(app, UserWayService::class.java)
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)

        val date = java.time.LocalDate.now().plusDays(7)
        val search = post("https://avia-api.travel.example/v1/searchresults/",
            """{"routes":[{"departureCityId":"moscow","arrivalCityId":"spb","date":"$date"}],"passengers":{"adult":1}}""")
            .field("\"id\":\"(search-\\d+)\"")
        val order = post("https://avia-api.travel.example/v1/orders/", """{"searchId":"$search","offerId":"offer-avia|SU 6|$date"}""")
        val number = order.field("\"number\":\"(A\\d+)\"")
        val cart = post("https://checkout-gw-mobile.travel.example/api/v1/cart", "{}").field("\"id\":\"([0-9a-f-]{36})\"")
        post("https://checkout-gw-mobile.travel.example/api/v1/cart/$cart/offer_pack",
            """{"offerPackId":"${order.field("\"offerPackId\":\"([^\"]+)\"")}","source":"SOURCE_AVIA"}""")
        post("https://checkout-gw-mobile.travel.example/api/v1/cart/$cart/voyager", """{"voyagers":[{"type":"ADULT",
            "fullName":{"firstName":"Анна","lastName":"Иванова"},"birthday":"1990-02-01",
            "documentInfo":{"documentType":"PASSPORT_RF","number":"4500123456"},"slots":[]}]}""")

        // the user space as UserSpaceSolutionActivity builds it for the order: its solution component, whose flows load the order
        val component = UserSpaceSolutionComponent.create(app, {}, MutableSharedFlow<UserSpaceSolutionInput>(),
            getUserSpaceSolutionSharedApi(app))
        val factory = component.solutionFactory
        val core = UserSpaceCoreComponent.build(factory.javaClass.getDeclaredField("coreDependencies")
            .apply { isAccessible = true }.get(factory) as UserSpaceCoreDependencies)

        val loaded = runBlocking { core.aviaOrderRepo.getOrder(number) }
        val avia = (loaded as? Either.Left<AviaOrder, *>)?.value ?: error("no order: $loaded")
        assertEquals(number to "Санкт-Петербург", avia.orderNumber to avia.header)
        assertEquals("AWAITS_PAYMENT", avia.orderStatus.name)
        assertEquals(listOf("Анна Иванова"), avia.passengers!!.map { "${it.passengerName.firstName} ${it.passengerName.lastName}" })
    }
}
