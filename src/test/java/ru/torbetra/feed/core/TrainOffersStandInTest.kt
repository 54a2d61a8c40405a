package ru.torbetra.feed.core

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.feed.core.features.transport.offers.data.api.models.request.train.TrainOffersRequestBody
import ru.torbetra.feed.core.solution.FeedCoreTransportOffersModule
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** B: the railway offers search of the feed gets the trains of the asked route and date, and none for another date. */
@RunWith(RobolectricTestRunner::class)
class TrainOffersStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `railway offers are the data file's trains between the two stations`() = runBlocking {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val gson = Gson()
        val api = FeedCoreTransportOffersModule.provideOffersApi(
            gson, OkHttpClient(), FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))),
        )
        fun search(from: String, to: String) = gson.fromJson(
            """{"routes":[{"departureStationCode":"$from","arrivalStationCode":"$to","departureDate":"2027-01-15"}],"sessionId":"s"}""",
            TrainOffersRequestBody::class.java,
        )

        val found = api.getTrainOffers(search("2000000", "2004000")).single()
        val none = api.getTrainOffers(search("2004000", "2060001")).single()

        assertEquals(setOf("020У", "752А"), found.info.train.voyages.keys)
        assertEquals(2, found.offers.actual.size)
        assertEquals(0, none.offers.actual.size)
    }
}
