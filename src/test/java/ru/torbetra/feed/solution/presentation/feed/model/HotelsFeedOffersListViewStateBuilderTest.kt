/*
 * Wires HotelsFeedOffersListViewStateBuilder from its real per-state builders. It is fed pairs of
 * previous view state and pager state, and the test checks which state each pair lands in. Every
 * call goes through the build helper, which fixes informers, info items, filter shortcuts and the
 * bdui area to none, so only the header and the pager data vary. The Loaded state from the first
 * step is fed back as the previous state of the second, so the second check depends on the first
 * one passing.
 */
package ru.torbetra.feed.solution.presentation.feed.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.pagination.PagerState
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.FeedInfoItemButtonBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.info.ProductFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.LoadedHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedInformerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextErrorItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelsLoadingNextItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ErrorHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.HotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.InitialHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextErrorHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.LoadingNextHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingErrorHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.ReloadingHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.presentation.model.ListItem

/** The hotel results pager's pages become the offers list, and a failed reload keeps what was shown */
class HotelsFeedOffersListViewStateBuilderTest {

    /**
     * A minimal ListItem with equality by name, so item lists compare by content.
     */
    private data class Item(val name: String) : ListItem

    private val informerItemBuilder = HotelsFeedInformerItemBuilder()
    private val selectorItemsBuilder = HotelsFeedRepresentationSelectorItemsBuilder()
    /**
     * One FeedInfoItemButtonBuilder is shared by the hotel and product info builders.
     */
    private val infoItemBuilder = FeedInfoItemButtonBuilder().let { buttons ->
        HotelsFeedInfoItemBuilder(buttons, ProductFeedInfoItemBuilder(buttons))
    }
    /**
     * One shimmer list builder serves both the initial-loading and the reloading builders.
     */
    private val shimmerListBuilder = FeedHotelOfferShimmerItemListBuilder(FeedHotelOfferShimmerItemBuilder())

    /**
     * The state builders are passed by position, so their order must follow the constructor's
     * parameters.
     */
    private val builder = HotelsFeedOffersListViewStateBuilder(
        LoadedHotelsFeedOffersListViewStateBuilder(informerItemBuilder, selectorItemsBuilder),
        InitialHotelsFeedOffersListViewStateBuilder(shimmerListBuilder, FeedLoadingBarItemBuilder()),
        ErrorHotelsFeedOffersListViewStateBuilder(infoItemBuilder),
        ReloadingErrorHotelsFeedOffersListViewStateBuilder(infoItemBuilder, informerItemBuilder),
        LoadingNextHotelsFeedOffersListViewStateBuilder(FeedHotelsLoadingNextItemBuilder(), informerItemBuilder, selectorItemsBuilder),
        LoadingNextErrorHotelsFeedOffersListViewStateBuilder(FeedHotelsLoadingNextErrorItemBuilder(), informerItemBuilder, selectorItemsBuilder),
        ReloadingHotelsFeedOffersListViewStateBuilder(shimmerListBuilder, FeedLoadingBarItemBuilder()),
    )

    @Test
    fun `loaded offers follow the header, and a failed reload keeps the offers and the header`() {
        val header = nonEmptyListOf<ListItem>(Item("sorting"))
        val offers = listOf<ListItem>(Item("hotel 1"), Item("hotel 2"))

        // InitialLoading with no items plus Data gives Loaded, whose list is the header followed
        // by the offers: sorting, hotel 1, hotel 2.
        val loaded = build(HotelsFeedOffersListViewState.InitialLoading(emptyList()), PagerState.Data(offers), header)
        assertTrue(loaded is HotelsFeedOffersListViewState.Loaded)
        assertEquals(header + offers, loaded.offersListItems)

        // The pager state holds only the error, so the offers the check finds can come only from
        // the previous Loaded state.
        val failed = build(loaded, PagerState.ReloadingError(HotelsFeedNoOffersError), header)
        assertTrue(failed is HotelsFeedOffersListViewState.ReloadingError)
        // assertTrue gives the compiler no smart cast, so the explicit cast is needed to reach the
        // ReloadingError fields.
        failed as HotelsFeedOffersListViewState.ReloadingError
        assertEquals(offers, failed.offerItems)
        assertEquals(header, failed.headerItems)
        // containsAll checks only that the offers are in the list, leaving the rest of it, such as
        // where the error item goes, unchecked.
        assertTrue(failed.offersListItems.containsAll(offers))
    }

    /**
     * PagerState's first type argument is Nothing here. Informers and the bdui area are null, and
     * the info items and filter shortcuts are empty on every call.
     */
    private fun build(
        prevState: HotelsFeedOffersListViewState,
        pagerState: PagerState<Nothing, ListItem, HotelsFeedNoOffersError>,
        header: NonEmptyList<ListItem>,
    ) = builder.build(
        prevState = prevState,
        pagerState = pagerState,
        informers = null,
        infoItems = emptyList(),
        headerItems = header,
        filterShortcutItems = emptyList(),
        bduiAreaInfo = null,
    )
}
