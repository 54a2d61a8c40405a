package ru.torbetra.feed.hotels.core

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.feed.hotels.core.data.api.model.request.HotelsRequestFlags
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchOptionsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.GuestsRoomApiModel
import ru.torbetra.feed.hotels.core.di.RepoModule
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** A hotel search gets the data file's hotels of the asked city, priced for the nights asked, and none elsewhere. */
@RunWith(RobolectricTestRunner::class)
class HotelsStandInTest {

    /**
     * startProcess gives the process and a map of settings. Each setting becomes a system property
     * here at construction, before the test body builds the API.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        // Only the keys this instance set are cleared, so a later test starts without them.
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `a city's hotels come priced for the stay`() = runBlocking {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val api = RepoModule.provideSearchApi(
            OkHttpClient(), FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))),
        )
        // The two requests differ only in geoId. Check-in is on the 15th and check-out on the
        // 17th, so 2 nights, which nightCount must echo.
        fun search(geoId: String) = SearchHotelsRequestApiModel(
            geoPointId = geoId, geoType = "city", filters = null, order = null, nextPageKey = null, limit = 20,
            searchHash = null, searchId = "s",
            options = SearchOptionsRequestApiModel("2027-01-15", "2027-01-17", listOf(GuestsRoomApiModel(2, emptyList())),
                null, HotelsRequestFlags(false, false, true)),
        )

        // body()!! fails the test at once if an answer carries no body.
        val found = api.searchHotels(search("2004000")).body()!!
        val none = api.searchHotels(search("2010000")).body()!!

        val offer = found.offers.single().offer!!
        assertEquals("Гостиница у вокзала", offer.displayName)
        // The single room offer's single reservation must cost exactly 8400.0, since a delta of
        // 0.0 allows no rounding.
        assertEquals(8400.0, offer.roomOffers.single().reservationOffers.single().price.amount, 0.0)
        assertEquals(2, found.nightCount)
        // The second city must answer with an empty offers list.
        assertEquals(0, none.offers.size)
    }
}
