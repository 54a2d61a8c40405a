/*
 * Turns suggest actions into effects, with every repository call going through the decorator held
 * here. Init and QueryWithGeo load suggestions and turn them back into actions through
 * toQueryEffect. RouteSelected, Dismiss and InputClear only send a SuggestOutput to the callback
 * and emit no action. The five streams are merged into the single action stream that bind returns,
 * and the state observable is never read. A new QueryWithGeo cancels the query still running,
 * so only results for the latest query are emitted.
 */
package ru.torbetra.suggest.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.suggest.SuggestOutput
import ru.torbetra.suggest.data.SuggestRepoDecorator
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestViewState

/**
 * The output callback receives every SuggestOutput this middleware reports, and it is called on
 * the thread the stream runs on.
 */
internal class SuggestMiddlewareImpl(
    private val repo: SuggestRepoDecorator,
    private val output: (SuggestOutput) -> Unit
) : Mvi.Middleware<SuggestAction, SuggestViewState> {
    override fun bind(
        actions: Observable<SuggestAction>,
        state: Observable<SuggestViewState>
    ) = actions.run {
        // Recent data for the chosen transport is loaded once per Init, and a failure becomes an
        // Internal.Error action instead of ending the stream.
        val init = ofType(SuggestAction.Init::class.java).flatMapSingle {
            repo.getRecentData(selectedTransport = it.selectedTransport).toQueryEffect()
        }
        // Shown is reported only on the first request, and it carries the count after merging and
        // de-duplication. For example, one geo item and three new routes report Shown(4). A failed
        // load reports nothing, because doOnSuccess runs before the error is turned into an
        // action.
        val queryWithGeo = ofType(SuggestAction.QueryWithGeo::class.java).switchMapSingle { action ->
            getRoutes(action)
                .doOnSuccess { suggests ->
                    if (action.isFirstRequest) {
                        output(SuggestOutput.Shown(suggests.size))
                    }
                }
                .toQueryEffect()
        }
        // Result is sent only after saveStation completes, because toSingleDefault waits for it
        // and then hands the same action on for its route and analytics info.
        val routeSelected = ofType(SuggestAction.RouteSelected::class.java).flatMapSingle { action ->
            repo.saveStation(action.routeItem).toSingleDefault(action)
        }.map { action ->
            SuggestOutput.Result(
                suggestedRoute = action.routeItem.suggestedRoute,
                suggestAnalyticsInfo = action.suggestAnalyticsInfo,
            )
        }.toExternalEffect(output)
        // Dismiss and InputClear change no state here and are only forwarded to the output.
        val dismiss = ofType(SuggestAction.Dismiss::class.java)
            .map { SuggestOutput.Dismiss }
            .toExternalEffect(output)
        val inputClear = ofType(SuggestAction.InputClear::class.java)
            .map { SuggestOutput.InputClear }
            .toExternalEffect(output)
        Observable.mergeArray(
            init,
            queryWithGeo,
            routeSelected,
            dismiss,
            inputClear
        )
    }

    private fun stubItems(item: SuggestItem): List<SuggestItem> = listOf(item)

    /**
     * Builds one suggestion list from the geo lookup and the text query, which are loaded
     * together.
     */
    private fun getRoutes(
        queryWithGeo: SuggestAction.QueryWithGeo
    ): Single<List<SuggestItem>> {
        // The geo lookup runs only for an empty query. Once text is typed, the geo side is an
        // empty list and only query results remain.
        val geoSuggestItems = if (queryWithGeo.newQuery.isEmpty()) {
            // Any geo failure falls back to an empty list, so only a failure of the query request
            // can fail the zip.
            when (queryWithGeo.geo) {
                is SuggestAction.QueryWithGeo.Geo.Location -> {
                    repo.getGeoData(
                        latitude = queryWithGeo.geo.latitude,
                        longitude = queryWithGeo.geo.longitude,
                        selectedTransport = queryWithGeo.selectedTransport
                    )
                }
                SuggestAction.QueryWithGeo.Geo.NoLocationPermission -> {
                    // Without location permission, the stub data is mapped by stubItems.
                    repo.getGeoDataStub().map(::stubItems)
                }
                SuggestAction.QueryWithGeo.Geo.GetLocationError -> {
                    Single.just(emptyList())
                }
            }.onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }

        val routes = repo.getQueryData(
            query = queryWithGeo.newQuery,
            fromCityGeoId = queryWithGeo.fromCityGeoId,
            selectedTransport = queryWithGeo.selectedTransport,
        )

        // Only the first geo item is used. For example, geo [A, B] with query [C, D] gives [A, C,
        // D], and a GeoStub with no query results gives an empty list.
        return Single.zip(geoSuggestItems, routes) { geoItems, queryItems ->
            when (val firstItem = geoItems.firstOrNull()) {
                // No geo data: the stub is shown only together with query results
                is SuggestItem.GeoStub -> {
                    if (queryItems.isEmpty()) {
                        emptyList()
                    } else {
                        listOf(firstItem) + queryItems
                    }
                }
                // We had no geo data
                null -> queryItems
                // Prepend the first geo item
                else -> listOf(firstItem) + queryItems
            }
        }.map { suggests ->
            // Filter duplicates
            val seen = hashSetOf<String>()
            // seen.add returns false for a key already kept, so the first item wins. A geo item
            // that also appears in the query results stays only at the front.
            suggests.filter { seen.add(it.uniqueKey) }
        }
    }
}
