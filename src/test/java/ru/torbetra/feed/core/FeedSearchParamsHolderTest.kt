/*
 * Drives FeedSearchParamsHolderImpl through one silent update and then one ordinary update, with a
 * collector of searchParamsFlowIgnoringInitial started between them. The test expects that
 * collector's first value to be the later, non-silent params, delivered within two seconds.
 */
package ru.torbetra.feed.core

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.solution.FeedSearchParamsHolderImpl
import ru.torbetra.feed.core.solution.searchParamsFlowIgnoringInitial
import ru.torbetra.feed.solution.foundation.domain.models.FeedLaunchMode
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedSourceType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.domain.models.GeoPoint
import ru.torbetra.feed.solution.foundation.domain.models.Voyagers
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.models.Voyager
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf

/** The feed's search params: a collector that starts after a silent update still sees the next real change. */
class FeedSearchParamsHolderTest {

    /**
     * The params differ only by date, offset from this day, so the date alone tells which update
     * reached the collector.
     */
    private val day = LocalDate.of(2026, 12, 18)

    private fun params(date: LocalDate) = FeedSearchParams(
        from = null,
        to = GeoPoint.Universal("MOW", "2000000", "2000000", "2000000", "moscow", "Москва", GeoType.CITY, "2000000"),
        date = date, returnDate = null, travelClass = TravelClass.values().first(),
        feedTypeParams = FeedTypeParams.Single(Product.Transport.Train),
        voyagers = Voyagers.Mono(nonEmptyListOf(Voyager(PassengerType.ADULT, 30))),
        sourceType = FeedSourceType.PTT, launchMode = FeedLaunchMode.REGULAR, preselectedFilters = emptySet(),
    )

    @Test
    fun changeAfterSilentUpdateReachesCollector() = runBlocking {
        // The holder starts from the params for day.
        val holder = FeedSearchParamsHolderImpl(params(day))
        // Silent update to day + 1, made before anyone collects.
        holder.update(params(day.plusDays(1)), isSilentUpdate = true)

        // UNDISPATCHED runs the async body at once on this thread up to its first suspension, so
        // the collector is already subscribed when the next update runs. The default start under
        // runBlocking would not run it until the test coroutine suspends, which comes only after
        // that update.
        val seen = async(start = CoroutineStart.UNDISPATCHED) { holder.searchParamsFlowIgnoringInitial.first() }
        // Ordinary update to day + 2, the value the collector must get.
        holder.update(params(day.plusDays(2)))

        // Expecting day + 2 rather than day + 1 means the silent value was not handed to the new
        // collector. The timeout makes a missed emission fail with TimeoutCancellationException
        // instead of hanging.
        assertEquals(day.plusDays(2), withTimeout(2_000) { seen.await() }.date)
    }
}
