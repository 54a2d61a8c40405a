/*
 * Checks that loading route details through BusRoutesDetailsInteractorDefault writes the returned
 * seat scheme into the bus_seats table, and that a second load replaces the stored scheme instead
 * of adding to it. The repository is a dynamic proxy that hands out queued details responses in
 * order, one per getBusRouteDetails call, so the two loads see the two queued schemes in turn.
 * storedSeats reads the table back through the same StorIO instance the interactor writes to. It
 * turns each row into its line index, seat number and type.
 */
package ru.torbetra.bus_core

import android.app.Application
import com.google.gson.Gson
import com.pushtorefresh.storio.sqlite.queries.Query
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule
import ru.torbetra.bus.wizard.di.module.WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.data.busroute.BusRoutesRepository
import ru.torbetra.bus_core.data.db.BusSeat
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRouteInteractor
import ru.torbetra.bus_core.domain.busroute.interactor.route.BusRoutesDetailsInteractorDefault
import ru.torbetra.network.api.legacy.model.InvokeResult
import rx.Observable

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusRoutesDetailsInteractorTest {

    /**
     * One SQLite cache is built by the app module's provider against the Robolectric application.
     * The interactor and storedSeats share it, so what one writes the other reads.
     */
    private val sqlite = WizardApplicationModule_ProvidesStorIOSQLiteCacheFactory.providesStorIOSQLiteCache(
        WizardApplicationModule(), RuntimeEnvironment.getApplication()
    )

    /**
     * The scheme is spliced into the JSON unquoted, so it must itself be valid JSON, here an array
     * of seat rows.
     */
    private fun details(scheme: String) = Gson().fromJson("""{"actionType": "SCHEME", "scheme": $scheme}""", BusDetailsResponse::class.java)

    /** Answers getBusRouteDetails with the given details, one reply per call. */
    private fun repository(vararg replies: BusDetailsResponse): BusRoutesRepository {
        // Replies are taken front to back; a call beyond the number queued makes removeFirst throw
        // NoSuchElementException.
        val queue = ArrayDeque(replies.toList())
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusRoutesRepository::class.java)) { _, method, _ ->
            check(method.name == "getBusRouteDetails") { method.name }
            Observable.just(InvokeResult(null, queue.removeFirst(), null))
        } as BusRoutesRepository
    }

    /**
     * The assertions compare whole lists, so they also depend on the order in which the query
     * returns the rows.
     */
    private fun storedSeats(): List<Triple<Int, String, String?>> =
        sqlite.get().listOfObjects(BusSeat::class.java).withQuery(Query.builder().table("bus_seats").build())
            .prepare().executeAsBlocking().map { Triple(it.lineId, it.number, it.type) }

    @Test
    fun loadingDetailsStoresTheSeatSchemeForTheSeatChoice() {
        // The third argument is a proxy that throws on any call, so the test fails if this load
        // path calls BusRouteInteractor.
        val interactor = BusRoutesDetailsInteractorDefault(
            sqlite,
            repository(
                details("""[[{"number": "1", "type": "FREE"}, {"number": "2", "type": "BUSY"}], [{"number": "3", "type": "FREE"}]]"""),
                details("""[[{"number": "7", "type": "FREE"}]]""")
            ),
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BusRouteInteractor::class.java)) { _, m, _ -> error(m.name) } as BusRouteInteractor
        )

        interactor.getBusRouteDetailInfo(1, 2, null, 1, "offer").toBlocking().single()
        assertEquals(listOf(Triple(0, "1", "FREE"), Triple(0, "2", "BUSY"), Triple(1, "3", "FREE")), storedSeats())

        // the next offer's scheme replaces the stored one
        interactor.getBusRouteDetailInfo(1, 2, null, 1, "other").toBlocking().single()
        // Only the single seat of the second reply remains, so every row from the first offer was
        // removed.
        assertEquals(listOf(Triple(0, "7", "FREE")), storedSeats())
    }
}
