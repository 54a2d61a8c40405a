/*
 * Builds the sorting picker screen through its Dagger component, using in-memory sorting repos and
 * unconfined dispatchers. As a result, each coroutine the view model starts runs before the call
 * that started it returns, and the test can assert right after each step. The train repo is seeded
 * with two sortings and a current one that was not chosen by the user. The view model lists them
 * as PRICE then DEPARTURE_TIME_ASC, not in the order they were set, and marks PRICE as chosen. A
 * click both stores the new sorting in the repo as the user's choice and sends SortingChosen to
 * the screen's output channel.
 */
package ru.torbetra.feed.sortings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.feed.core.features.transport.offers.data.cache.AviaOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.BusOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.cache.sorting.TrainOffersSortingInMemoryDataSource
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.AviaOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.BusOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.data.repo.sorting.TrainOffersSortingRepoImpl
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.sortings.presentation.model.items.OffersSortingPickerItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/** The user picks another train sorting; it is saved as the user's own and handed to the feed. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OffersSortingPickerTest {

    /**
     * JUnit creates a new instance for each test, so Main is replaced before every test and before
     * the view model's scope is first used.
     */
    init {
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    /**
     * Restores the real Main dispatcher so later test classes do not inherit the test dispatcher.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun chosenSortingIsSavedAndSentToFeed() = runBlocking {
        // The in-memory data source is passed without being constructed, so the next two calls set
        // every value this test relies on.
        val trainRepo = TrainOffersSortingRepoImpl(TrainOffersSortingInMemoryDataSource)
        trainRepo.setAvailableSortings(nonEmptySetOf(TrainOffersSorting.DEPARTURE_TIME_ASC, TrainOffersSorting.PRICE))
        // PRICE becomes current with isChangedByUser = false. A user-chosen sorting read later can
        // therefore come only from the click.
        trainRepo.updateSorting(TrainOffersSorting.PRICE, isChangedByUser = false)
        // Both channels are unlimited, so sending never suspends, and the output can be read
        // afterwards with tryReceive without a running collector.
        val io = SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>(
            Channel(Channel.UNLIMITED),
            Channel(Channel.UNLIMITED),
        )
        // Every dispatcher the screen asks for is Unconfined, so its work runs in place on the
        // calling thread.
        val dispatchers = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        // The dependencies need a hotels sorting API, but a train screen should not touch it. Any
        // property access throws, which would fail the test.
        val hotelsSortingApi = object : HotelsFeedCoreSortingApi {
            override val sortingStateFlow get() = error("unused")
            override val availableSortOrders get() = error("unused")
            override val applySortOrderUc get() = error("unused")
            override val resetSortingUc get() = error("unused")
            override val retrySortingUc get() = error("unused")
            override val getCurrentSortOrderTypeUc get() = error("unused")
        }
        val viewModel = DaggerOffersSortingPickerScreenComponent.factory().build(
            OffersSortingPickerScreenConfig(Product.Transport.Train),
            OffersSortingPickerScreenDependencies(
                dispatchersProvider = dispatchers,
                busSortingRepo = BusOffersSortingRepoImpl(BusOffersSortingInMemoryDataSource),
                aviaSortingRepo = AviaOffersSortingRepoImpl(AviaOffersSortingInMemoryDataSource),
                trainSortingRepo = trainRepo,
                hotelSortingApi = hotelsSortingApi,
                inputOutput = io,
            ),
        ).viewModel

        // Keeps only the sorting rows from the items list.
        val sortingItems = viewModel.items.value.filterIsInstance<OffersSortingPickerItem>()
        assertEquals(listOf(TrainOffersSorting.PRICE, TrainOffersSorting.DEPARTURE_TIME_ASC), sortingItems.map { it.sorting })
        assertEquals(listOf(true, false), sortingItems.map { it.isChosen })

        // Clicks the second row, DEPARTURE_TIME_ASC, which is not the current sorting.
        viewModel.onSortingClicked(sortingItems[1])

        assertEquals(TrainOffersSorting.DEPARTURE_TIME_ASC, trainRepo.getCurrentUserChosenSorting())
        // tryReceive does not suspend. getOrNull gives null when nothing was sent, so a missing
        // output fails as a mismatch with null.
        assertEquals(
            OffersSortingPickerScreenOutput.SortingChosen(TrainOffersSorting.DEPARTURE_TIME_ASC),
            io.listenOutput().tryReceive().getOrNull(),
        )
    }
}
