/*
 * The states of a paged list: nothing yet, the first page loading or failed, pages loaded, the
 * next page loading or failed. Every state after the first page carries all items loaded so far.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

sealed interface PagerState<out K, out T, out E> {

    data object Initial : PagerState<Nothing, Nothing, Nothing>

    data object Reloading : PagerState<Nothing, Nothing, Nothing>

    data class ReloadingError<out E>(val error: E) : PagerState<Nothing, Nothing, E>

    data class Data<out K, out T>(val value: List<T>) : PagerState<K, T, Nothing>

    data class LoadingNext<out K, out T>(val value: List<T>) : PagerState<K, T, Nothing>

    data class LoadingNextError<out K, out T, out E>(val value: List<T>, val error: E) : PagerState<K, T, E>
}
