/*
 * Runs the page operator on a flow of pager requests with a scripted loader and checks the states
 * it emits. A load emits Right(Unit) when it starts, Left(Left(page)) with a page, or
 * Left(Right(error)) on failure, and loaded builds the page case. The first test follows the
 * states request by request. The second test has a reload overtaking a next page.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.utils.Either

/** The hotel results list loads its first page at once, the next page on a scroll to the end, repeats a failed page on retry, and stops after the last page. */
class HotelOffersPagerTest {

    @Test
    fun `pages load one after another, a failed page is retried and the last page ends the list`() = runBlocking {
        // Records the key each load is asked for: null for the first page, then the pageKey of the
        // page before.
        val loadedKeys = mutableListOf<Int?>()
        // Fails only the first next-page load, then flips so that the retry succeeds.
        var isNetworkDown = true
        val requests = flowOf(PagerRequest.LOAD_NEXT, PagerRequest.RETRY, PagerRequest.LOAD_NEXT)

        // With isEnabled = true, the first page loads at once, before any request.
        val states = requests.page<Int, String, String>(isEnabled = true) { key ->
            loadedKeys += key
            flow {
                emit(Either.Right(Unit))
                when {
                    key == null -> emit(loaded(Page(pageKey = 2, items = listOf("a", "b"))))
                    isNetworkDown -> emit(Either.Left(Either.Right("no network"))).also { isNetworkDown = false }
                    else -> emit(loaded(Page(pageKey = null, items = listOf("c"))))
                }
            }
        }.toList()

        // The three requests make only two loads. LOAD_NEXT and RETRY both ask for key 2, and the
        // last LOAD_NEXT loads nothing because page 2 gave pageKey null.
        assertEquals(listOf(null, 2, 2), loadedKeys)
        // A started load shows as Reloading for the first page and as LoadingNext for a next page.
        // The error and the retry keep the items already shown.
        assertEquals(
            listOf(
                PagerState.Initial,
                PagerState.Reloading,
                PagerState.Data<Int, String>(listOf("a", "b")),
                PagerState.LoadingNext<Int, String>(listOf("a", "b")),
                PagerState.LoadingNextError<Int, String, String>(listOf("a", "b"), "no network"),
                PagerState.LoadingNext<Int, String>(listOf("a", "b")),
                PagerState.Data<Int, String>(listOf("a", "b", "c")),
            ),
            states,
        )
    }

    @Test
    fun `a next page that answers after the search reloaded is not added to the new list`() = runBlocking {
        // The first-page flow stays suspended until page 2's load starts. The pager must therefore
        // run that load while still collecting the first one, or the test hangs.
        val nextPageStarted = CompletableDeferred<Unit>()
        val reloaded = CompletableDeferred<Unit>()

        val states = flowOf(PagerRequest.LOAD_NEXT).page<Int, String, String>(isEnabled = true) { key ->
            flow {
                emit(Either.Right(Unit))
                if (key == null) {
                    emit(loaded(Page(pageKey = 2, items = listOf("a", "b"))))
                    nextPageStarted.await()
                    // Another sort order loads the first page again while page 2 is on its way.
                    emit(Either.Right(Unit))
                    emit(loaded(Page(pageKey = 3, items = listOf("x"))))
                    reloaded.complete(Unit)
                } else {
                    nextPageStarted.complete(Unit)
                    // Page 2 answers only after the reload has emitted x, so its item c arrives
                    // stale.
                    reloaded.await()
                    emit(loaded(Page(pageKey = null, items = listOf("c"))))
                }
            }
        }.toList()

        // After the reload the list holds x alone, and the stale c is not appended.
        assertEquals(PagerState.Data<Int, String>(listOf("x")), states.last())
    }

    private fun loaded(page: Page<Int, String>): Either<Either<Page<Int, String>, String>, Unit> =
        Either.Left(Either.Left(page))
}
