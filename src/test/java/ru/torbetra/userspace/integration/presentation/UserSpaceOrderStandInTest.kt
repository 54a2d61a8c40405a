/*
 * Creates an avia order through the HTTP back ends run by StandInBackEnd, then opens its screen
 * with UserSpaceSolutionActivity and reads the rendered text. Each call uses values from the one
 * before. The search gives a search id, and the order gives its number and offer pack id. A new
 * cart then receives that offer pack and one adult voyager. After the Compose dispatcher is
 * resumed, the activity is built with an Avia config for that number. Its view texts and composed
 * texts are polled until the order number line appears, then checked for city, status, route,
 * flight, passenger count, document and name.
 */
package ru.torbetra.userspace.integration.presentation

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.torbetra.trainapp.StandInBackEnd
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.integration.presentation.activity.shownTexts
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.awaitInitialization
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.userspace.integration.contract.UserSpaceEventSource
import ru.torbetra.userspace.integration.contract.UserSpaceProductType
import ru.torbetra.userspace.integration.contract.UserSpaceSolutionConfig
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource

/**
 * An avia order that the stand-in made (its avia back end's order, its voyager given to the checkout cart) shows
 * on the order's screen, opened with the intent that UserSpaceSolutionActivity builds: its flight, status and passenger.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class UserSpaceOrderStandInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startStandIn() = StandInBackEnd.start()

        @AfterClass @JvmStatic
        fun stopStandIn() = StandInBackEnd.stop()
    }

    /**
     * One client is shared by every post call in the test.
     */
    private val http = OkHttpClient()

    /** A call of the back ends as the avia booking and checkout make it. */
    private fun post(url: String, body: String): String = http.newCall(Request.Builder().url(url)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * Returns the first capture group of the first match; !! makes a missing match fail the test
     * with an exception instead of a null.
     */
    private fun String.field(pattern: String) = Regex(pattern).find(this)!!.groupValues[1]

    @Test
    fun anAviaOrderShowsItsFlightAndPassenger() {
        val app = awaitInitialization()

        // A date a week ahead keeps the search in the future on any run; the same date is reused
        // in the offer id.
        val date = java.time.LocalDate.now().plusDays(7)
        val search = post("https://avia-api.travel.example/v1/searchresults/",
            """{"routes":[{"departureCityId":"moscow","arrivalCityId":"spb","date":"$date"}],"passengers":{"adult":1}}""")
            .field("\"id\":\"(search-\\d+)\"")
        // The offer id joins a prefix, the flight SU 6 and the date with bars; SU 6 is the flight
        // expected in the on-screen flight line.
        val order = post("https://avia-api.travel.example/v1/orders/", """{"searchId":"$search","offerId":"offer-avia|SU 6|$date"}""")
        val number = order.field("\"number\":\"(A\\d+)\"")
        // The cart id pattern takes 36 characters of hex digits and hyphens, the length of a UUID
        // in text form.
        val cart = post("https://checkout-gw-mobile.travel.example/api/v1/cart", "{}").field("\"id\":\"([0-9a-f-]{36})\"")
        // Attaches the offer pack read from the order response to the cart; the voyager added next
        // supplies the name and document expected on screen.
        post("https://checkout-gw-mobile.travel.example/api/v1/cart/$cart/offer_pack",
            """{"offerPackId":"${order.field("\"offerPackId\":\"([^\"]+)\"")}","source":"SOURCE_AVIA"}""")
        post("https://checkout-gw-mobile.travel.example/api/v1/cart/$cart/voyager", """{"voyagers":[{"type":"ADULT",
            "fullName":{"firstName":"Анна","lastName":"Иванова"},"birthday":"1990-02-01",
            "documentInfo":{"documentType":"PASSPORT_RF","number":"4500123456"},"slots":[]}]}""")

        // the order's screen, opened with the intent that UserSpaceSolutionActivity's own code builds
        resumeComposeDispatcher()
        val intent = UserSpaceSolutionActivity.getStartIntent(app, UserSpaceSolutionConfig(
            UserSpaceProductType.Avia(number), UserSpaceStartedSource.APP, UserSpaceEventSource.ORDERS,
        ))
        // The window's decor view is kept so that both classic views and Compose content can be
        // searched.
        val screen = Robolectric.buildActivity(UserSpaceSolutionActivity::class.java, intent).setup().get().window.decorView
        // The order number line is the signal that the order has loaded before the remaining texts
        // are checked.
        val shown = awaitOnMain({ shownTexts(screen) + screen.composedTexts() }) { "Номер заказа $number" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Санкт-Петербург", "Ожидает оплаты", "Москва — Санкт-Петербург",
            "SU 6 · Airbus A320", "1 пассажир", "Паспорт РФ 4500123456", "Номер заказа $number")))
        // First and last name only need to share one text, in any order or with other words around
        // them.
        assertTrue(shown.toString(), shown.any { "Анна" in it && "Иванова" in it })
    }
}
