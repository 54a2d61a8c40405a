package ru.torbetra.train.seats

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.network.impl.provider.FoundationServerTypeProviderImpl
import ru.torbetra.stubserver.StubServer
import ru.torbetra.train.seats.data.request.GenderTypeRequest
import ru.torbetra.train.seats.data.request.PassengerChoiceRequest
import ru.torbetra.train.seats.data.request.SaveSeatsChoiceRequest
import ru.torbetra.train.seats.data.request.SeatRequest
import ru.torbetra.train.seats.data.request.SpecificSeatChoiceRequest
import ru.torbetra.train.seats.data.request.UserChoiceRequest
import ru.torbetra.train.seats.solution.TrainSeatsSolutionModule
import java.io.File

/** A railway offer's seat choice lists its cars with their free seats, and a chosen seat becomes the offer pack. */
@RunWith(RobolectricTestRunner::class)
class SeatsStandInTest {

    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        // Clears exactly the properties set above, so later tests see none of them.
        standIn.second.keys.forEach(System::clearProperty)
    }

    @Test
    fun `the cars of an offer and a chosen seat`() = runBlocking {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val module = TrainSeatsSolutionModule()
        // The server type provider reads its endpoints from the app's shared preferences.
        val api = module.provideSeatsApi(
            module.provideJson(), OkHttpClient(),
            FoundationServerTypeProviderImpl(ServerConfigImpl(prefs, CustomServerEndpoints(prefs))),
        )
        // The saved pack id below reuses this id's bar-separated parts without its prefix. It
        // places the car number after the second part and appends the seat and the passenger type.
        val offerId = "offer-020У|2027-01-15|2000000|2004000"

        val trip = api.getTripDetails(offerId)
        // One passenger of type 1 on the trip's only segment takes seat 7 in car 05 without a
        // gender. single() fails if the trip has anything but one segment.
        val saved = api.saveSeatsChoice(offerId, SaveSeatsChoiceRequest(UserChoiceRequest(false, listOf(
            PassengerChoiceRequest(1, trip.dictionary.segments.keys.single(), listOf(
                SpecificSeatChoiceRequest("05", listOf(SeatRequest("7", GenderTypeRequest.NO_GENDER))),
            )),
        ))))

        // The trip's car dictionary holds exactly cars 05 and 07, in any order.
        assertEquals(setOf("05", "07"), trip.dictionary.cars.values.map { it.number }.toSet())
        // Car 05's seat group is found by the suffix of its car hash; single() fails unless
        // exactly one group matches.
        assertTrue(trip.dictionary.seatsGroups.values.single { it.carHash.endsWith("-05") }.seats.any { it.number == "7" })
        // the seat and its passenger's type (1, an adult) go into the pack
        assertEquals("020У|2027-01-15|05|2000000|2004000|7|1", saved.offerPackId)
    }
}
