/*
 * Turns a stream of pager requests into the states of a paged list. The first page (key null) is
 * loaded at once; LOAD_NEXT loads the page after the last loaded one, unless that was the last page
 * or a load failed; RETRY repeats the load that failed. With paging off only the first page loads.
 * Each load answers Right(Unit) while loading, Left(Left(page)) when loaded and Left(Right(error))
 * when it failed.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ru.torbetra.foundation.utils.Either

fun <K, T, E> Flow<PagerRequest>.page(
    isEnabled: Boolean,
    load: (pageKey: K?) -> Flow<Either<Either<Page<K, T>, E>, Unit>>,
): Flow<PagerState<K, T, E>> {
    val requests = this
    return flow {
        var items: List<T> = emptyList()
        var nextKey: K? = null
        var failedKey: K? = null
        var hasFailed = false

        // The first page is the only one loaded with a null key.
        suspend fun FlowCollector<PagerState<K, T, E>>.loadPage(pageKey: K?) {
            val isFirstPage = pageKey == null
            load(pageKey).collect { result ->
                when (result) {
                    is Either.Right -> emit(if (isFirstPage) PagerState.Reloading else PagerState.LoadingNext(items))
                    is Either.Left -> when (val pageOrError = result.value) {
                        is Either.Left -> {
                            items = items + pageOrError.value.items
                            nextKey = pageOrError.value.pageKey
                            hasFailed = false
                            emit(PagerState.Data(items))
                        }
                        is Either.Right -> {
                            failedKey = pageKey
                            hasFailed = true
                            emit(
                                if (isFirstPage) {
                                    PagerState.ReloadingError(pageOrError.value)
                                } else {
                                    PagerState.LoadingNextError(items, pageOrError.value)
                                }
                            )
                        }
                    }
                }
            }
        }

        emit(PagerState.Initial)
        loadPage(null)
        if (!isEnabled) return@flow

        requests.collect { request ->
            when (request) {
                PagerRequest.LOAD_NEXT -> nextKey?.takeUnless { hasFailed }?.let { loadPage(it) }
                PagerRequest.RETRY -> if (hasFailed) loadPage(failedKey)
            }
        }
    }
}
