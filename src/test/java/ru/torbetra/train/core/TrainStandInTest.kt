package ru.torbetra.train.core

import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.core.ext.UrlExt
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.stubserver.StubServer
import ru.torbetra.train.core.api.TrainAPI
import ru.torbetra.train.core.api.TrainServiceImpl
import ru.torbetra.train.core.api.book.order.BookOrderRequest
import ru.torbetra.train.core.api.details.DetailsRequest
import ru.torbetra.train.core.api.schedule.ScheduleRequest
import java.io.File

/** B/C: the train search, the train's cars and the booking of a seat, through the program's TrainAPI, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrainStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    /** TrainAPI as TrainServiceFactory builds it: the train server URL plus poezda/api/, read with TrainServiceImpl's Gson. */
    private val api = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication()).let { prefs ->
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(TrainServiceImpl.gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient())
            .baseUrl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs)).currentTrainServerUrl + "poezda/api/")
            .build()
            .create(TrainAPI::class.java)
    }

    private fun query(request: Any) = UrlExt.objectToUrlEncodedQueryMap(request, TrainServiceImpl.gson)

    @Test
    fun `trains found between two stations are booked seat by seat, and a booked seat is no longer free`() {
        val schedule = api.schedule(query(ScheduleRequest("Москва", "Санкт-Петербург", "2000000", "2004000", "2027-01-15", 0, 24)))
            .blockingFirst().data
        assertEquals(listOf("020У", "752А"), schedule.tripList.map { it.number })

        val details = DetailsRequest("2000000", "2004000", "020У", "2027-01-15", null)
        fun car05() = api.details(query(details)).blockingFirst().data.servicePackageList.flatMap { it.carList }.first { it.number == "05" }
        assertTrue("7" in car05().availableSeats)

        val booking = TrainServiceImpl.gson.fromJson(
            """{"departureNumber":"2000000","arrivalNumber":"2004000","trainNumber":"020У","date":"2027-01-15",
               "passengers":[{"type":"full","lastName":"Иванов","firstName":"Иван"}],
               "userChoice":{"carNumber":"05","seatNumbers":["7"]}}""",
            BookOrderRequest::class.java,
        )
        val order = api.bookOrder(booking).blockingFirst().data.bookingResult.order
        assertEquals("7", order.seatsData.single().number)
        assertFalse("7" in car05().availableSeats)
        assertEquals("seatsNotAvailable", api.bookOrder(booking).blockingFirst().errorCode)
    }
}
