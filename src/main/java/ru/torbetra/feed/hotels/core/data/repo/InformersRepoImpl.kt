/*
 * Loads informers for the hotels feed and exposes the latest set as a flow of FeedInformers.
 * preload pushes a request into a shared flow, and a state flow collects it, fetches static
 * informers and holds the result. get maps each held result, keeping only hotel-targeted informers
 * and attaching hotels analytics with the current search id.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ru.torbetra.feed.hotels.core.domain.repo.InformersRepo
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@Singleton
internal class InformersRepoImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val informersApi: InformersFeature.CoreApi,
    private val searchIdProvider: SearchIdProvider,
) : InformersRepo {

    /**
     * Replays the latest request, so one emitted before stateIn subscribes on the first collection
     * of get() (because of SharingStarted.Lazily) is still delivered to it.
     */
    private val requestSharedFlow = MutableSharedFlow<InformerRequest>(replay = 1)

    // Only static informers are kept; a newer request cancels the loading of the previous one
    private val mutableStateFlow: StateFlow<List<Informer>?> = requestSharedFlow
        .mapLatest { request -> informersApi.getInformers(request).filter { it.place == Informer.Place.STATIC } }
        .stateIn(coroutineScope, SharingStarted.Lazily, null)

    /**
     * Null means nothing has loaded yet and is skipped; a result that createOrNull rejects is
     * skipped too, so collectors only see built FeedInformers.
     */
    override fun get(): Flow<FeedInformers> =
        mutableStateFlow.mapNotNull { informers -> informers?.let { mapToFeedInformers(it) } }

    override fun preload(request: InformerRequest) {
        // emit runs in the injected scope, so preload returns at once without suspending the
        // caller.
        coroutineScope.launch {
            requestSharedFlow.emit(request)
        }
    }

    /**
     * The search id is read when a state emission is mapped, not when the request was made.
     */
    private fun mapToFeedInformers(informers: List<Informer>): FeedInformers? {
        val searchId = searchIdProvider.get()

        return FeedInformers.createOrNull(
            searchId = searchId,
            informers = informers.filter { isSuitableForProduct(it) },
            analyticsParams = InformerExtraAnalyticParams(
                NonEmptyString.unsafeCreate("hotels"),
                mapOf(
                    "search_id" to searchIdProvider.get()
                        .nonEmptyValue.value
                        .getAnalyticsParam(),
                ),
            )
        )
    }

    /**
     * An informer qualifies if any of its targets is HOTEL, so one with an empty target list never
     * qualifies.
     */
    private fun isSuitableForProduct(informer: Informer): Boolean =
        informer.targets.any { it == Informer.Target.HOTEL }
}
