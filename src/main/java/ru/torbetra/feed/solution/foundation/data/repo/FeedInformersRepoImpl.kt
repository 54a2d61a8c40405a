/*
 * Loads the informers of the requested search in the solution's scope and keeps the last result.
 * A failed load gives no informers.
 */
package ru.torbetra.feed.solution.foundation.data.repo

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.domain.repo.FeedInformersRepo
import ru.torbetra.foundation.feature.informers.InformersFeature
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class FeedInformersRepoImpl @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    private val informersApi: InformersFeature.CoreApi,
) : FeedInformersRepo {

    /**
     * Starts as null, so nothing loads until preload is called. Being a StateFlow, it ignores a
     * request equal to the current one, so preloading the same request twice loads only once.
     */
    private val requests = MutableStateFlow<InformerRequest?>(null)

    /**
     * Collection starts eagerly in the solution scope when the repo is built. mapLatest cancels a
     * load still running when a new request arrives. A failure is logged and gives an empty list,
     * so the value is null only until the first load ends.
     */
    private val informers: StateFlow<Pair<InformerRequest, List<Informer>>?> = requests
        .filterNotNull()
        .mapLatest { request ->
            request to runCatching { informersApi.getInformers(request) }
                .onFailure { Timber.w(it) }
                .getOrDefault(emptyList())
        }
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    override fun preload(request: InformerRequest) {
        requests.value = request
    }

    override suspend fun get(): List<Informer> {
        // Without any preload, returns an empty list at once instead of waiting.
        val request = requests.value ?: return emptyList()
        // Suspends until the stored pair belongs to the request read just above, so a result left
        // from an earlier request is skipped rather than returned.
        return informers.filterNotNull().first { it.first == request }.second
    }
}
