/*
 * Turns a stream of pager requests into the states of a paged list. The first page (key null) is
 * loaded at once; LOAD_NEXT loads the page after the last loaded one, unless that was the last page
 * or a load failed; RETRY repeats the next page's load that failed. With paging off only the first
 * page loads. Each load answers Right(Unit) while loading, Left(Left(page)) when loaded and
 * Left(Right(error)) when it failed; the first page's load may answer again later (the search was
 * loaded again), and the list then starts over from that page.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import ru.torbetra.foundation.utils.Either

fun <K, T, E> Flow<PagerRequest>.page(
    isEnabled: Boolean,
    load: (pageKey: K?) -> Flow<Either<Either<Page<K, T>, E>, Unit>>,
): Flow<PagerState<K, T, E>> {
    val requests = this
    return channelFlow {
        var items: List<T> = emptyList()
        var nextKey: K? = null
        var failedKey: K? = null
        var hasFailed = false
        var generation = 0
        val firstPageAnswered = CompletableDeferred<Unit>()

        // The first page is the only one loaded with a null key.
        suspend fun ProducerScope<PagerState<K, T, E>>.loadPage(pageKey: K?) {
            val isFirstPage = pageKey == null
            val loadGeneration = generation
            load(pageKey).collect { result ->
                if (!isFirstPage && generation != loadGeneration) return@collect
                when (result) {
                    is Either.Right -> {
                        if (isFirstPage) {
                            items = emptyList()
                            nextKey = null
                            generation++
                        }
                        send(if (isFirstPage) PagerState.Reloading else PagerState.LoadingNext(items))
                    }
                    is Either.Left -> {
                        when (val pageOrError = result.value) {
                            is Either.Left -> {
                                items = items + pageOrError.value.items
                                nextKey = pageOrError.value.pageKey
                                hasFailed = false
                                send(PagerState.Data(items))
                            }
                            is Either.Right -> {
                                failedKey = pageKey
                                hasFailed = true
                                send(
                                    if (isFirstPage) {
                                        PagerState.ReloadingError(pageOrError.value)
                                    } else {
                                        PagerState.LoadingNextError(items, pageOrError.value)
                                    }
                                )
                            }
                        }
                        if (isFirstPage) firstPageAnswered.complete(Unit)
                    }
                }
            }
        }

        send(PagerState.Initial)
        // The first page's load goes on beside the requests once it has answered, as the search may load it again.
        launch { loadPage(null) }.invokeOnCompletion { firstPageAnswered.complete(Unit) }
        firstPageAnswered.await()
        if (!isEnabled) return@channelFlow

        requests.collect { request ->
            when (request) {
                PagerRequest.LOAD_NEXT -> nextKey?.takeUnless { hasFailed }?.let { loadPage(it) }
                PagerRequest.RETRY -> if (hasFailed) failedKey?.let { loadPage(it) }
            }
        }
    }
}
