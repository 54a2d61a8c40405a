/*
 * Builds the hotels history repo over an OkHttp client that records each request path and returns
 * a set status and JSON body. It then checks what getHotelsHistory makes of that answer. In this
 * Either, Left holds the hotel list and Right the failure, as both tests assert. The first test
 * pins how entries are filtered and defaulted; the second, that an error status comes back as an
 * HttpException.
 */
package ru.torbetra.hotels_history_core

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import retrofit2.HttpException
import ru.torbetra.foundation.utils.Either
import ru.torbetra.hotels_history_core.domain.model.Hotel
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionApi
import ru.torbetra.hotels_history_core.solution.HotelsHistoryCoreSolutionDependencies
import ru.torbetra.network.api.config.ServerConfig
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl

@RunWith(RobolectricTestRunner::class)
class HotelsHistoryCoreTest {

    /**
     * Paths of every request the repo sends, in order; JUnit makes a new instance per test method,
     * so each test starts with it empty.
     */
    private val requestedPaths = mutableListOf<String>()

    /** The history as the hotels service answers it; the client answers itself, so nothing leaves the machine. */
    private fun repo(code: Int, body: String) = HotelsHistoryCoreSolutionApi.create(
        HotelsHistoryCoreSolutionDependencies(
            okHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
                requestedPaths += chain.request().url.encodedPath
                // OkHttp's Response.Builder needs a request, protocol, code and message before
                // build, so all four are set even though the message is never read.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build(),
            serverConfig = run {
                // The server config is built on the Robolectric application's shared preferences
                // and set to the custom type named local before the repo is created.
                val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
                ServerConfigImpl(prefs, CustomServerEndpoints(prefs)).apply {
                    setCurrentType(ServerConfig.CUSTOM)
                    setCurrentName("local")
                }
            }
        )
    ).hotelsHistoryRepo

    @Test
    fun `history is read from the service, leaving out entries without an id or with unreadable dates`() = runBlocking {
        val history = repo(
            200,
            """[
              {"name":"Отель Волга","hotelId":"h1","checkIn":"2030-05-05","checkOut":"2030-05-09","imageUrl":"https://img/1.jpg",
               "adults":2,"childrenAges":[5,9],"isBusinessTrip":true,"legalId":"L7"},
              {"name":"Без id","checkIn":"2030-05-05","checkOut":"2030-05-09"},
              {"name":"Плохая дата","hotelId":"h3","checkIn":"05.05.2030","checkOut":"2030-05-09"},
              {"hotelId":"h4","checkIn":"2030-06-01","checkOut":"2030-06-02"}
            ]"""
        ).getHotelsHistory()

        // One history read makes exactly one request, to this path.
        assertEquals(listOf("/search/history"), requestedPaths)
        // Of the four entries only h1 and h4 remain: the second has no hotelId and the third's
        // checkIn is not in ISO form. h4 has no name, image, guests or trip data, so its expected
        // hotel has an empty name and image, one adult with no children, and a non-business trip
        // with an empty legal id.
        assertEquals(
            Either.Left<List<Hotel>, Throwable>(
                listOf(
                    Hotel("Отель Волга", "h1", LocalDate.of(2030, 5, 5), LocalDate.of(2030, 5, 9), "https://img/1.jpg",
                        Hotel.Guests(2, listOf(5, 9)), Hotel.B2BData(true, "L7")),
                    Hotel("", "h4", LocalDate.of(2030, 6, 1), LocalDate.of(2030, 6, 2), "",
                        Hotel.Guests(1, emptyList()), Hotel.B2BData(false, "")),
                )
            ),
            history
        )
    }

    @Test
    fun `a refused request gives the failure instead of a list`() = runBlocking {
        val history = repo(500, "{}").getHotelsHistory()

        // A 500 answer comes back as Right holding Retrofit's HttpException rather than being
        // thrown out of getHotelsHistory.
        assertTrue(history is Either.Right && history.value is HttpException)
    }
}
