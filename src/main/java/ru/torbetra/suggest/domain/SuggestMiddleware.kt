/*
 * Shared helpers for the middleware. toQueryEffect maps a loaded list to an action and turns any
 * failure into Internal.Error, so one failed load does not end the action stream. toExternalEffect
 * hands each value to a callback and emits no actions. uniqueKey builds the text key used to drop
 * duplicate suggestions.
 */
package ru.torbetra.suggest.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.torbetra.suggest.presentation.SuggestItem
import ru.torbetra.suggest.ui.SuggestAction

internal fun <T : SuggestItem> Single<List<T>>.toQueryEffect(): Single<SuggestAction> = map {
    toQueryAction(it)
}.onErrorReturn {
    SuggestAction.Internal.Error(it)
}

/**
 * flatMap to an empty Observable drops each value once output has run, so the merged stream only
 * carries actions.
 */
internal fun toQueryAction(items: List<SuggestItem>): SuggestAction = SuggestAction.Internal.Results(items)

internal fun <S> Observable<S>.toExternalEffect(output: (S) -> Unit) =
    doOnNext(output).flatMap { Observable.empty<SuggestAction>() }

internal val SuggestedRoute.uniqueKey
    get() = when (this) {
        is SuggestedRoute.Ptt -> cityName + countryName + commonGeoId
        is SuggestedRoute.Train -> stationName + countryName + commonGeoId
        is SuggestedRoute.Avia -> cityName + countryName + commonGeoId
        is SuggestedRoute.Bus -> cityName + countryName + commonGeoId
    }

internal val SuggestItem.uniqueKey
    get() = when (this) {
        is SuggestItem.Route -> suggestedRoute.uniqueKey
        SuggestItem.GeoStub -> "geo_stub"
        SuggestItem.GeoLoading -> "geo_loading"
        SuggestItem.FromAnywhere -> "from_anywhere"
    }
