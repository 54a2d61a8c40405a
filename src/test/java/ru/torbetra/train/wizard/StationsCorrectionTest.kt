/*
 * Checks that StationsCorrectionPresenter offers the departure candidates first and the arrival
 * ones second, then writes both picks into ScheduleSearchParams and starts a new search. The view
 * and router are reflective recorders that log into one list. A second onViewAttach before any
 * pick repeats the departure list, which is how the presenter handles a user who leaves the app
 * and comes back.
 */
package ru.torbetra.train.wizard

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.train.core.entity.Station
import ru.torbetra.train.core.entity.StationWithCountryName
import ru.torbetra.train.core.model.application.ScheduleSearchParams
import ru.torbetra.train.core.model.storage.Prefs
import ru.torbetra.train.wizard.navigator.Router
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionContract
import ru.torbetra.train.wizard.ui.main.search.correction.StationsCorrectionPresenter

/** The user picks the departure station and then the arrival one from their lists, and the search runs again with both. */
@RunWith(RobolectricTestRunner::class)
class StationsCorrectionTest {

    private val events = mutableListOf<String>()

    /**
     * Args that are lists are logged as their stations' names joined by ", "; any other list
     * element type would fail the cast. Other args are logged as they are, and every call returns
     * null.
     */
    private fun <T> recorder(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            events += (listOf(method.name) + args.orEmpty().map { arg ->
                (arg as? List<*>)?.joinToString { (it as StationWithCountryName).station.name } ?: arg
            }).joinToString(" ")
            null
        })

    @Test
    fun aListLeftUnansweredIsShownAgainWhenTheUserComesBack() {
        val moscow = Station("2000000", "Москва")
        val petersburg = Station("2004000", "Санкт-Петербург")
        // Search params backed by Prefs over the Robolectric application.
        val search = ScheduleSearchParams(Prefs(RuntimeEnvironment.getApplication()))
        val presenter = StationsCorrectionPresenter(recorder(StationsCorrectionContract.View::class.java), search, resourceTexts())
        presenter.setRouter(recorder(Router::class.java))
        presenter.setInitParams(StationsCorrectionPresenter.InitParams(
            listOf(StationWithCountryName(moscow, "Россия")), listOf(StationWithCountryName(petersburg, "Россия"))))

        presenter.onViewAttach()
        // the user leaves the app before picking and comes back
        presenter.onViewAttach()
        // The first pick fills the departure and switches the view to the arrival list; the second
        // pick exits and starts the search.
        presenter.selectStation(moscow)
        presenter.selectStation(petersburg)

        // Expected twice, because both attaches happen before any pick.
        val departure = listOf("setTitle text ${R.string.departure_correction_title}", "setStations Москва")
        assertEquals(departure + departure + listOf("setTitle text ${R.string.arrival_correction_title}",
            "setStations Санкт-Петербург", "exit", "startNewSearch"), events)
        // Both picks end up in the search params.
        assertEquals(listOf(moscow, petersburg), listOf(search.departureStation, search.arrivalStation))
    }
}
