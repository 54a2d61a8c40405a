/*
 * Drives the suggest store end to end under Robolectric, built through SuggestModule from the real
 * PTT repository, mapper, decorator, reducer and middleware. The only fake is `RouteSuggestApi`,
 * which logs each subscription and returns whatever `answer` currently holds. Actions go in
 * through a `PublishSubject` bound as the view's action stream, and every rendered state and store
 * output is collected in a list. `send` pushes an action and drains the main looper, so the
 * matching render has happened before a test asserts on it. The tests cover cached and fetched
 * routes merged without duplicates, recent routes, the geo stub, network errors and answers that
 * arrive late.
 */
package ru.torbetra.suggest

import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.analytics.api.event.param.PositionAnalyticsEventParam
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.network.api.token.InstallationTokenProxy
import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.data.api.RouteSuggestApi
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource
import ru.torbetra.suggest.data.ptt.PttSuggestDataModule
import ru.torbetra.suggest.data.ptt.PttSuggestMapper
import ru.torbetra.suggest.domain.SuggestedRoute
import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestAction.QueryWithGeo.Geo
import ru.torbetra.suggest.ui.SuggestViewState

@RunWith(RobolectricTestRunner::class)
class SuggestStoreTest {

    /**
     * The id is the name's length followed by the name, so "Калуга" gives "6Калуга". These match
     * the ids the fake API returns, so a cached route and a fetched route for the same city
     * compare equal.
     */
    private fun city(name: String) = SuggestedRoute.Ptt(
        commonGeoId = name.length.toString() + name, busId = null, aviaId = null, railwayId = null, geoType = "city",
        cityName = name, cityCode = null, countryName = "Россия", regionName = null, lat = 0.0, lon = 0.0, hasHotels = null
    )

    /**
     * Entries are added at subscribe time, not when `getRoutes` is called, so the list shows only
     * the queries the store actually subscribed to, as "product:query".
     */
    private val requests = mutableListOf<String?>()
    /**
     * This is a var so a test can swap the response between sends. The default returns Казань and
     * then Калуга.
     */
    private var answer: Single<List<ApiSuggestedRoute>> =
        Single.just(listOf(ApiSuggestedRoute(commonGeoId = "6Казань", geoType = "city", cityName = "Казань", countryName = "Россия"),
            ApiSuggestedRoute(commonGeoId = "6Калуга", geoType = "city", cityName = "Калуга", countryName = "Россия")))

    private val api = object : RouteSuggestApi {
        override fun getRoutes(product: String, query: String?, limit: Int, fromGeoId: String?, transport: String?, latitude: Double?, longitude: Double?) =
            answer.doOnSubscribe { requests += "$product:$query" }
    }

    /**
     * Passes every request through unchanged. The factory variants are deferred, so the request is
     * built only on subscribe.
     */
    private val tokenProxy = object : InstallationTokenProxy {
        override fun <T : Any> invoke(request: Single<T>) = request
        override fun <T : Any> invoke(request: () -> Single<T>) = Single.defer(request)
        override fun withCompletable(request: () -> Completable) = Completable.defer(request)
    }

    private val outputs = mutableListOf<SuggestOutput>()
    private val rendered = mutableListOf<SuggestViewState>()
    private val actions = PublishSubject.create<SuggestAction>()

    /**
     * Builds a fresh store for each test, with `cachedRoutes` given through the FROM-direction PTT
     * config. The view bound here shares the test's action subject, so every `send` reaches this
     * store.
     */
    private fun startStore(cachedRoutes: List<SuggestedRoute> = emptyList()) {
        val config = SuggestConfig(SuggestConfig.Direction.FROM, SuggestConfig.Product.PTT, "Откуда", "", null, "all", cachedRoutes)
        val repo = PttSuggestDataModule().provideRepo(
            RuntimeEnvironment.getApplication(), RouteSuggestNetworkDataSource(api, tokenProxy), PttSuggestMapper()
        )
        val decorator = SuggestModule.provideRepoDecorator(config, repo, SuggestModule.provideMapper()) { true }
        val store = SuggestModule.provideStore(config, SuggestModule.provideReducer(), SuggestModule.provideMiddleware(decorator, outputs::add))
        store.wire()
        store.bind(object : Mvi.View<SuggestAction, SuggestViewState> {
            override fun render(state: SuggestViewState) {
                rendered += state
            }
            override val actions: Observable<SuggestAction> = this@SuggestStoreTest.actions
        })
    }

    /**
     * Returns the last rendered state. If nothing has been rendered yet, `last()` throws
     * `NoSuchElementException`.
     */
    private fun send(action: SuggestAction): SuggestViewState {
        actions.onNext(action)
        shadowOf(Looper.getMainLooper()).idle()
        return rendered.last()
    }

    @Test
    fun `typed query shows cached and found routes once, and the picked one becomes a recent route`() {
        startStore(cachedRoutes = listOf(city("Калуга"), city("Москва")))

        // Worked case for "Ка": cached Калуга matches and Москва does not, and the API returns
        // Казань and Калуга. The expected list is Калуга then Казань, so the duplicate Калуга
        // appears once and cached matches come first. The store emits a single `Shown(2)` output.
        val results = send(SuggestAction.QueryWithGeo("Ка", null, "all", Geo.GetLocationError, isFirstRequest = true))
        assertEquals(listOf("PTT:Ка"), requests)
        assertEquals(SuggestViewState.Results(listOf(city("Калуга"), city("Казань")).map { SuggestItem.Route(it, isGeo = false) }), results)
        assertEquals(SuggestOutput.Shown(2), outputs.single())

        // Index 1 is Казань, the route that came only from the network.
        val picked = (results as SuggestViewState.Results).items[1] as SuggestItem.Route
        send(SuggestAction.RouteSelected(picked, SuggestAnalyticsInfo(2, PositionAnalyticsEventParam(1), 2)))
        val result = outputs.last() as SuggestOutput.Result
        assertEquals(city("Казань"), result.suggestedRoute)
        // The picked route is flagged as a "from" route because the config's direction is FROM.
        assertTrue(result.suggestedRoute.isFrom)

        // On `Init`, the list holds only the route just picked, with its "from" flag kept. The
        // cached Калуга and Москва from the config are not in it.
        val recent = send(SuggestAction.Init("all")) as SuggestViewState.Results
        assertEquals(listOf(SuggestItem.Route(city("Казань"), isGeo = false)), recent.items)
        assertTrue((recent.items.single() as SuggestItem.Route).suggestedRoute.isFrom)
    }

    @Test
    fun `the geo stub needs results beside it, and a lost host shows the network error`() {
        startStore()

        // Empty query without location permission: no recent routes, so the stub alone is not shown.
        assertEquals(SuggestViewState.NoResults, send(SuggestAction.QueryWithGeo("", null, "all", Geo.NoLocationPermission)))

        // Every request from here on fails with `UnknownHostException`, which the store renders as
        // `NetworkError`. No `Shown` output is emitted in this test.
        answer = Single.error(UnknownHostException("offline"))
        assertEquals(SuggestViewState.NetworkError, send(SuggestAction.QueryWithGeo("Тв", null, "all", Geo.GetLocationError, isFirstRequest = true)))
        assertTrue(outputs.none { it is SuggestOutput.Shown })
    }

    @Test
    fun `a slow answer to an earlier query does not replace the results for the latest text`() {
        startStore()
        // The `SingleSubject` emits nothing until `onSuccess`. The query "К" therefore stays
        // pending while "Ка" is answered at once by the default response.
        val slow = SingleSubject.create<List<ApiSuggestedRoute>>()
        val latest = answer
        answer = slow
        send(SuggestAction.QueryWithGeo("К", null, "all", Geo.GetLocationError))
        answer = latest
        send(SuggestAction.QueryWithGeo("Ка", null, "all", Geo.GetLocationError))

        // The late answer for "К" (Кострома) arrives after "Ка" has already been rendered. The
        // last render must still be the "Ка" results, in the API's order, since this store has no
        // cached routes.
        slow.onSuccess(listOf(ApiSuggestedRoute(commonGeoId = "8Кострома", geoType = "city", cityName = "Кострома", countryName = "Россия")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SuggestViewState.Results(listOf(city("Казань"), city("Калуга")).map { SuggestItem.Route(it, isGeo = false) }), rendered.last())
    }
}
