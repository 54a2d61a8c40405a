/*
 * Chooses the next offers list view state by combining the pager's current state with the previous
 * view state, and hands the item assembly to one dedicated builder per resulting state. The public
 * build switches on the pager state, and each private helper then switches on whether the previous
 * state is BeforeSuccessLoad or AfterSuccessLoad. That split decides whether earlier content
 * survives. After a successful load, missing header items fall back to the previous ones and
 * failed reloads keep the last offers. Before one, the result falls back to initial loading or a
 * full-screen error.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.pagination.PagerState
import ru.torbetra.feed.solution.foundation.domain.bdui.FeedBduiAreaInfo
import ru.torbetra.feed.solution.foundation.domain.models.FeedInformers
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.LoadedHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedOffersListViewState
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelsFeedOffersListViewStateBuilder @Inject constructor(
    private val loadedStateBuilder: LoadedHotelsFeedOffersListViewStateBuilder,
    private val initialStateBuilder: InitialHotelsFeedOffersListViewStateBuilder,
    private val errorStateBuilder: ErrorHotelsFeedOffersListViewStateBuilder,
    private val reloadingErrorStateBuilder: ReloadingErrorHotelsFeedOffersListViewStateBuilder,
    private val loadingNextStateBuilder: LoadingNextHotelsFeedOffersListViewStateBuilder,
    private val loadingNextErrorStateBuilder: LoadingNextErrorHotelsFeedOffersListViewStateBuilder,
    private val reloadingStateBuilder: ReloadingHotelsFeedOffersListViewStateBuilder
) {

    /**
     * prevState drives every branch below, and a null headerItems is replaced by
     * prevState.headerItems only when prevState is AfterSuccessLoad.
     */
    fun build(
        prevState: HotelsFeedOffersListViewState,
        pagerState: PagerState<HotelOffersPageKey, out ListItem, out HotelsFeedError>,
        informers: FeedInformers?,
        infoItems: List<FeedInfoItem>,
        headerItems: NonEmptyList<ListItem>?,
        filterShortcutItems: List<ListItem>,
        bduiAreaInfo: FeedBduiAreaInfo?,
    ): HotelsFeedOffersListViewState = when (pagerState) {
        // The Initial pager state always shows the initial loading placeholders, whatever the
        // previous state was.
        PagerState.Initial -> {
            initialStateBuilder.build()
        }
        is PagerState.Reloading -> {
            // Reloading passes no offers to either builder, so the current list is replaced rather
            // than kept.
            buildReloading(prevState)
        }
        is PagerState.Data -> {
            // Only Data passes bduiAreaInfo; the loading-next and error branches build their
            // states without it.
            buildLoaded(
                offerItems = pagerState.value,
                prevState = prevState,
                infoItems = infoItems,
                headerItems = headerItems,
                filterShortcutItems = filterShortcutItems,
                informers = informers,
                bduiAreaInfo = bduiAreaInfo,
            )
        }
        is PagerState.LoadingNext -> {
            buildLoadingNext(
                offerItems = pagerState.value,
                prevState = prevState,
                informers = informers,
                infoItems = infoItems,
                headerItems = headerItems,
                filterShortcutItems = filterShortcutItems
            )
        }
        is PagerState.LoadingNextError -> {
            // LoadingNextError still carries the offers loaded so far in pagerState.value, and the
            // helper shows them beside the error.
            buildLoadingNextError(
                pagerState = pagerState,
                prevState = prevState,
                infoItems = infoItems,
                headerItems = headerItems,
                filterShortcutItems = filterShortcutItems,
                informers = informers
            )
        }
        is PagerState.ReloadingError -> {
            // ReloadingError carries no offers of its own, so the helper takes them from prevState
            // when there are any.
            buildReloadingError(
                prevState = prevState,
                pagerState = pagerState,
                informers = informers,
                infoItems = infoItems,
                headerItems = headerItems,
                filterShortcutItems = filterShortcutItems
            )
        }
    }

    /**
     * After a success, a reload shows the reloading state; before one, a reload looks the same as
     * a first load.
     */
    private fun buildReloading(prevState: HotelsFeedOffersListViewState): HotelsFeedOffersListViewState {
        return when (prevState) {
            is HotelsFeedOffersListViewState.AfterSuccessLoad -> {
                reloadingStateBuilder.build()
            }
            is HotelsFeedOffersListViewState.BeforeSuccessLoad -> {
                initialStateBuilder.build()
            }
        }
    }

    private fun buildLoaded(
        offerItems: List<ListItem>,
        prevState: HotelsFeedOffersListViewState,
        infoItems: List<FeedInfoItem>,
        headerItems: NonEmptyList<ListItem>?,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?,
        bduiAreaInfo: FeedBduiAreaInfo?,
    ): HotelsFeedOffersListViewState {
        return when (prevState) {
            is HotelsFeedOffersListViewState.BeforeSuccessLoad -> {
                // Before any success, header items are required: without them the previous state
                // is returned unchanged, so InitialLoading stays on screen even though Data
                // arrived.
                if (headerItems == null) {
                    prevState
                } else {
                    loadedStateBuilder.build(
                        offerItems = offerItems,
                        headerItems = headerItems,
                        infoItems = infoItems,
                        filterShortcutItems = filterShortcutItems,
                        informers = informers,
                        bduiAreaInfo = bduiAreaInfo,
                    )
                }
            }
            is HotelsFeedOffersListViewState.AfterSuccessLoad -> {
                // After a success, fresh header items win and the previous ones are the fallback;
                // the fallback goes through toNonEmptyListOrNull, so an empty previous list counts
                // as no header.
                val currentHeaderItems = headerItems ?: prevState.headerItems
                // If neither source yields a header, the Data update is dropped and prevState is
                // returned, so the new offers are not shown.
                currentHeaderItems.toNonEmptyListOrNull()?.let { notNullHeaderItems ->
                    loadedStateBuilder.build(
                        offerItems = offerItems,
                        headerItems = notNullHeaderItems,
                        infoItems = infoItems,
                        filterShortcutItems = filterShortcutItems,
                        informers = informers,
                        bduiAreaInfo = bduiAreaInfo,
                    )
                } ?: prevState
            }
        }
    }

    private fun buildLoadingNext(
        offerItems: List<ListItem>,
        prevState: HotelsFeedOffersListViewState,
        informers: FeedInformers?,
        infoItems: List<FeedInfoItem>,
        headerItems: NonEmptyList<ListItem>?,
        filterShortcutItems: List<ListItem>
    ): HotelsFeedOffersListViewState {
        return when (prevState) {
            is HotelsFeedOffersListViewState.AfterSuccessLoad -> {
                // Here the fallback header items go to the builder without the non-empty check
                // that buildLoaded applies.
                loadingNextStateBuilder.build(
                    offerItems = offerItems,
                    headerItems = headerItems ?: prevState.headerItems,
                    infoItems = infoItems,
                    filterShortcutItems = filterShortcutItems,
                    informers = informers,
                )
            }
            is HotelsFeedOffersListViewState.BeforeSuccessLoad -> {
                // Loading the next page before any success shows initial loading and drops
                // pagerState.value.
                initialStateBuilder.build()
            }
        }
    }

    private fun buildLoadingNextError(
        prevState: HotelsFeedOffersListViewState,
        pagerState: PagerState.LoadingNextError<HotelOffersPageKey, ListItem, HotelsFeedError>,
        infoItems: List<FeedInfoItem>,
        headerItems: NonEmptyList<ListItem>?,
        filterShortcutItems: List<ListItem>,
        informers: FeedInformers?
    ): HotelsFeedOffersListViewState {
        return when (prevState) {
            is HotelsFeedOffersListViewState.AfterSuccessLoad -> {
                loadingNextErrorStateBuilder.build(
                    error = pagerState.error,
                    offerItems = pagerState.value,
                    headerItems = headerItems ?: prevState.headerItems,
                    infoItems = infoItems,
                    filterShortcutItems = filterShortcutItems,
                    informers = informers
                )
            }
            is HotelsFeedOffersListViewState.BeforeSuccessLoad -> {
                // Before any success, a next-page error becomes the full-screen error state, and
                // the offers held in pagerState are not shown.
                errorStateBuilder.build(pagerState.error)
            }
        }
    }

    private fun buildReloadingError(
        prevState: HotelsFeedOffersListViewState,
        pagerState: PagerState.ReloadingError<HotelsFeedError>,
        informers: FeedInformers?,
        infoItems: List<FeedInfoItem>,
        headerItems: NonEmptyList<ListItem>?,
        filterShortcutItems: List<ListItem>
    ): HotelsFeedOffersListViewState {
        return when (prevState) {
            is HotelsFeedOffersListViewState.BeforeSuccessLoad -> {
                // No content has ever been shown, so a failed reload becomes the full-screen error
                // state.
                errorStateBuilder.build(pagerState.error)
            }
            is HotelsFeedOffersListViewState.AfterSuccessLoad -> {
                // Offers come from the previous view state, which keeps the last successful list
                // visible beside the reload error.
                reloadingErrorStateBuilder.build(
                    offerItems = prevState.offerItems,
                    headerItems = headerItems ?: prevState.headerItems,
                    infoItems = infoItems,
                    error = pagerState.error,
                    filterShortcutItems = filterShortcutItems,
                    informers = informers
                )
            }
        }
    }
}
