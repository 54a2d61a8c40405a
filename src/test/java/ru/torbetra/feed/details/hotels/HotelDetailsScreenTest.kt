/*
 * Opens HotelDetailsActivity the way the program does: a plain activity calls openHotelDetails,
 * and the intent it starts is used to build the details activity. Before that activity is set up,
 * a HolderViewModel is placed in its store, holding a solution component whose hotel hosts all
 * point at a MockWebServer. That server's dispatcher records every path, answers the details and
 * in-hotel search calls, and keeps the last search body. The tests then wait on the main thread
 * with awaitOnMain, read and tap Compose texts, and check the view model's footer state, the
 * navigation destination and the requests that were made.
 */
package ru.torbetra.feed.details.hotels

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.favourite.solution.FavouritesSolution
import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.feed.details.hotels.presentation.hotel.ui.HotelDetailsFragment
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.kite.resumeComposeDispatcher
import ru.torbetra.feed.integration.bdui.FeedBduiComponentHolder
import ru.torbetra.feed.integration.hotels.details.DaggerHotelDetailsSolutionComponent
import ru.torbetra.feed.integration.hotels.details.HotelDetailsActivity
import ru.torbetra.feed.integration.hotels.details.HotelDetailsConfig
import ru.torbetra.feed.integration.presentation.activity.awaitOnMain
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.foundation.solution.helper.HolderViewModel
import ru.torbetra.foundation.solution.helper.viewModelFactory
import ru.torbetra.foundation.solution.provider.ServerTypeProvider
import ru.torbetra.promo_code.di.promocodeApi
import ru.torbetra.trainapp.TrainApplication
import ru.torbetra.trainapp.composedNodes
import ru.torbetra.trainapp.composedTexts
import ru.torbetra.trainapp.startAsANewProcess
import ru.torbetra.trainapp.tapComposed
import ru.torbetra.trainapp.windows
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource
import ru.torbetra.feed.integration.R as IntegrationR

/**
 * Hotel details opened as the program opens them (HotelDetailsActivity, its flow container and the details nav graph)
 * load the hotel and its rooms from the hotels back end (here a MockWebServer that the run's hotel hosts point at); the
 * footer offers the cheapest room, and "show all rooms" opens the rooms screen with each room and its price, from the
 * rooms already loaded; the guests picker changes the guests that the rooms are asked for; with no free rooms the
 * footer's click leaves the details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TrainApplication::class, qualifiers = "w400dp-h2400dp")
class HotelDetailsScreenTest {

    /**
     * A new server per test instance, shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * Every request path, without its query, in arrival order; used to count repeated calls.
     */
    private val paths = mutableListOf<String>()
    /**
     * Ten days from today, so the stay is always in the future. Parsing the ISO string converts
     * java.time's date into the threetenbp LocalDate that the config needs.
     */
    private val checkIn = LocalDate.parse(java.time.LocalDate.now().plusDays(10).toString())
    /**
     * Body of the latest in-hotel search request; each new search overwrites it.
     */
    private var roomsRequest = ""

    @After
    fun tearDown() = server.shutdown()

    /**
     * One room with one reservation offer. The offer's id is also used to build its offerpack
     * hash, and the price is written as the Double prints, e.g. 4200.0.
     */
    private fun room(name: String, price: Double, id: String) = """{"room_content":{"room_name":"$name","images":[],
        "room_amenities":[],"grouped_room_amenities":null,"description":"","room_properties":null},"reservation_offers":[
        {"price":{"full":{"value":$price,"currency":"RUB"}},"id":"$id","allotment":2,"taxes":[],
         "not_included_taxes_total":{"value":0.0,"currency":"RUB"},"offerpack_hash":"pack-$id","parameters":null,
         "filter_params":[],"analytic_params":null,"discount_info":null}]}"""

    /**
     * Hotel details whose geo_id is HOTEL, the same id that the details path and the config use.
     */
    private val details = """{"geo_id":"$HOTEL","display_name":"Гостиница Вокзальная","address":"Невский проспект, 85",
        "type":"HOTEL_CONTENT_TYPE_HOTEL","check_in_time":"14:00:00","check_out_time":"12:00:00","check_in_until_time":null,
        "phones":[],"emails":[],"postal_code":"191036","star_rating":3,"rating":8.4,"review_count":0,"amenity_groups":[],
        "amenities_preview":null,"description":[{"title":"Об отеле","paragraphs":["У Московского вокзала"]}],"images":[],
        "policy":[],"geo":{"latitude":59.93,"longitude":30.36,"locality_name":"Санкт-Петербург","locality_geo_id":"2"},
        "alias":"vokzalnaya","labels":null,"deposits":[]}"""

    /** Opens the details of [HOTEL] as the program does, with the hotels back end answering [roomOffers]; the flow container. */
    private fun openDetails(roomOffers: String): Pair<HotelDetailsActivity, NavHostFragment> {
        // Both run before the server dispatcher and any activity are set up.
        resumeComposeDispatcher()
        startAsANewProcess()
        // Set before any activity is built, so the first request is already answered.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off so that a path matches whatever parameters it carries; a
                // null path counts as empty.
                val path = request.path.orEmpty().substringBefore('?')
                paths += path
                // Only the details call and the in-hotel search get bodies, and any other path
                // gets 404. The search body is read while answering, and readUtf8 consumes the
                // recorded buffer.
                return when (path) {
                    "/api/v2/hotel/$HOTEL/details/v2" -> MockResponse().setBody(details)
                    "/api/v2/search/in_hotel/v2" -> MockResponse().setBody("""{"room_offers":[$roomOffers],"filters":[]}""")
                        .also { roomsRequest = request.body.readUtf8() }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // The device is online (the details client checks the connection before each call).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Capabilities holding NET_CAPABILITY_INTERNET, set on the active network below.
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // The analytics service that the application binds is served as the system serves it.
        val service = Intent(app, UserWayService::class.java)
        // The service is created and bound directly, to get the binder it returns.
        val binder = Robolectric.buildService(UserWayService::class.java, service).create().get().onBind(service)
        // After this, binding with this intent hands back that binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)

        // !! fails at once if HOTEL is not accepted as a geo point id.
        val geoId = GeoPointId.createOrNull(HOTEL)!!
        // Two adults and no children for two nights from checkIn. The same geo id goes in both id
        // slots.
        val config = HotelDetailsConfig(
            searchParams = SearchInHotelRequestParams(geoId, geoId, SearchInHotelRequestParams.SearchOptions(
                checkIn, checkIn.plusDays(2), SearchInHotelRequestParams.GuestsRoom(adultCount = 2, children = null),
            )),
            searchId = SearchId.new(),
            sourceScreenId = "userspace",
            detailsQueryParams = emptyMap(),
            startedSource = UserSpaceStartedSource.FEED,
        )
        // A plain activity is set up only so that it can call openHotelDetails from the
        // HotelDetailsActivity companion and record the intent that call starts.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        with(HotelDetailsActivity) { opener.openHotelDetails(config) }
        // Built from that started intent but not yet set up, so the view model below can go into
        // its store first.
        val screen = Robolectric.buildActivity(HotelDetailsActivity::class.java, shadowOf(opener).nextStartedActivity)

        // The activity's solution component, as its own holder builds it, with the run's hotel hosts on this machine.
        val core = getTutuCoreComponent(app)
        // Delegates to the core provider for everything except the three hotel URLs, which all
        // point at the server's root.
        val hotelHosts = object : ServerTypeProvider by core.serverTypeProvider {
            override val hotelsServerUrl = server.url("/").toString()
            override val hotelsFeaturesUrl = server.url("/").toString()
            override val hotelsReviewUrl = server.url("/").toString()
        }
        // Run on the activity before setup, this stores the HolderViewModel in the activity's
        // ViewModelStore. Any later request for HolderViewModel from that store returns this
        // instance, and the factory runs only if the store does not hold one yet.
        ViewModelProvider(screen.get(), viewModelFactory {
            HolderViewModel(DaggerHotelDetailsSolutionComponent.factory().create(
                tutuCoreComponent = core,
                hotelDetailsConfig = config,
                serverTypeProvider = hotelHosts,
                hotelFavouritesRepository = FavouritesSolution.coreApiInitAndGet(FavouritesSolution.Dependencies(app))
                    .hotelFavouritesRepository,
                promocodeApi = app.promocodeApi,
                feedBduiApi = FeedBduiComponentHolder.initAndGet(app),
            ))
        })[HolderViewModel::class.java]
        // setup takes the activity through create, start and resume.
        val activity = screen.setup().get()
        // Returns the activity together with the NavHostFragment in contHotelDetails; the cast
        // throws if that container holds something else.
        return activity to activity.supportFragmentManager.findFragmentById(IntegrationR.id.contHotelDetails) as NavHostFragment
    }

    /**
     * Waits until the nav host's child fragments include HotelDetailsFragment; the predicate
     * guarantees that the !! sees a non-null value.
     */
    private fun NavHostFragment.detailsScreen(): HotelDetailsFragment =
        awaitOnMain({ childFragmentManager.fragments.filterIsInstance<HotelDetailsFragment>().firstOrNull() }) { it != null }!!

    @Test
    fun `the hotel and its rooms load, and "show all rooms" shows each room with its price`() {
        // Two rooms priced 6100 and 4200, listed in that order.
        val (activity, flow) = openDetails("${room("Стандарт", 6100.0, "o-1")},${room("Эконом", 4200.0, "o-2")}")
        val details = flow.detailsScreen()

        // A non-null footer state means the rooms answer has been handled.
        val footer = awaitOnMain({ details.viewModel.footerStateFlow.value }) { it != null }
        assertTrue(paths.toString(), "/api/v2/hotel/$HOTEL/details/v2" in paths)
        // The search body must carry the config's check-in date and its 2 adults.
        assertTrue(roomsRequest, "\"check_in_date\":\"$checkIn\"" in roomsRequest && "\"adult_count\":2" in roomsRequest)
        // 4200 is the lower of the two offered prices, 6100 and 4200.
        assertEquals(4200.0, (footer as HotelDetailsViewState.FooterState.RoomFound).minPrice.amount, 0.0)

        val screen = activity.window.decorView
        // Waits for the "show all rooms" text before tapping it.
        awaitOnMain({ screen.composedTexts() }) { "Показать все номера" in it }
        screen.tapComposed("Показать все номера")
        // The rooms screen is open once the nav controller's destination is HotelRoomsFragment.
        assertEquals(R.id.HotelRoomsFragment, awaitOnMain({ flow.navController.currentDestination?.id }) { it == R.id.HotelRoomsFragment })
        // The rooms screen shows the rooms that the details screen loaded, with their prices, and asks for none again.
        val rooms = awaitOnMain({ screen.composedTexts() }) { "Эконом" in it }
        // (prices as the formatter writes them: a hair space between thousands, a thin space before the sign)
        assertTrue(rooms.toString(), rooms.containsAll(listOf("Номера", "Эконом", "4\u200A200\u2009₽", "Стандарт", "6\u200A100\u2009₽")))
        // Exactly one in-hotel search in total, so opening the rooms screen asked for nothing
        // again.
        assertEquals(paths.toString(), 1, paths.count { it == "/api/v2/search/in_hotel/v2" })
    }

    @Test
    fun `the guests picker changes the guests, and the rooms are asked for them`() {
        // One room is enough, since only the guest count is checked here.
        val (activity, flow) = openDetails(room("Стандарт", 6100.0, "o-1"))
        flow.detailsScreen()
        val screen = activity.window.decorView
        // The guests label reads 2 because the config asks for 2 adults.
        awaitOnMain({ screen.composedTexts() }) { "для 2 гостей" in it }
        screen.tapComposed("для 2 гостей")

        // The picker opens in its own window, the last one listed, once it shows the adults'
        // label.
        val picker = awaitOnMain({ windows().last() }) { "Взрослые" in it.composedTexts() }
        // The adults' counter takes a touch on its end half as its plus (its own buttons do nothing).
        val counter = picker.composedNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "VoyagersTestTag:counter" }.boundsInWindow
        val time = SystemClock.uptimeMillis()
        // DOWN, then UP 50 ms later, both sharing the same down time, at 10 px inside the
        // counter's right edge and at its vertical centre: a tap on the end half, which adds one
        // adult.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            picker.dispatchTouchEvent(MotionEvent.obtain(time, at, action, counter.right - 10, counter.center.y, 0))
        }
        // 2 + 1 = 3 adults.
        awaitOnMain({ picker.composedTexts() }) { "3" in it }
        Thread.sleep(350) // the picker takes one tap in 300 ms
        // Confirms the picker's choice.
        picker.tapComposed("Готово")

        // The details screen's label now reads 3.
        val shown = awaitOnMain({ screen.composedTexts() }) { "для 3 гостей" in it }
        assertTrue(shown.toString(), "для 3 гостей" in shown)
        // A new in-hotel search has to be sent with the new count, so this waits until the latest
        // search body shows 3 adults.
        awaitOnMain({ roomsRequest }) { "\"adult_count\":3" in it }
        assertTrue(roomsRequest, "\"adult_count\":3" in roomsRequest)
    }

    @Test
    fun `with no free rooms the footer says so, and its click leaves the hotel's details`() {
        // An empty room_offers array, so no room can be offered.
        val (activity, flow) = openDetails("")
        val details = flow.detailsScreen()

        val footer = awaitOnMain({ details.viewModel.footerStateFlow.value }) { it != null }
        // No rooms gives the NoRooms footer.
        assertTrue(footer.toString(), footer is HotelDetailsViewState.FooterState.NoRooms)
        // The footer click is made through the view model directly, with the price as its click
        // location.
        details.viewModel.onFooterClick(RoomCardClickLocationAnalyticValue.PRICE)
        // The activity finishing is what leaving the details looks like.
        assertTrue(awaitOnMain({ activity.isFinishing }) { it })
    }

    private companion object {
        /**
         * One id used for the details path, the details JSON's geo_id and the config's geo point.
         */
        const val HOTEL = "1001"
    }
}
