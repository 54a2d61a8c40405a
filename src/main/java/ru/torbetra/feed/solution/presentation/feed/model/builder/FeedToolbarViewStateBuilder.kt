/*
 * Builds the toolbar state for a search and the feed being shown: location text, travel-info items
 * and the promo-code flag. HOTELS uses the hotel builders, while AVIA, TRAIN, BUS and COMMON share
 * the common ones. Hotel travel-info items and common location text are memoized per
 * FeedSearchParams in concurrent maps, so repeated calls with equal params skip those builders.
 * Nothing removes entries, so the maps keep every params value seen for as long as this
 * screen-scoped instance lives.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonLocationTextBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.toolbar.FeedToolbarCommonTravelInfoItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsLocationTextBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.toolbar.FeedToolbarHotelsTravelInfoItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedToolbarTravelInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedToolbarViewState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedToolbarViewStateBuilder @Inject constructor(
    private val commonItemsBuilder: FeedToolbarCommonTravelInfoItemsBuilder,
    private val hotelItemsBuilder: FeedToolbarHotelsTravelInfoItemsBuilder,
    private val hotelsLocationTextBuilder: FeedToolbarHotelsLocationTextBuilder,
    private val commonLocationTextBuilder: FeedToolbarCommonLocationTextBuilder,
    private val features: FeedSolutionFeatureConfig,
) {
    /**
     * Entries are matched by FeedSearchParams equality, so two equal params objects share one
     * cached value.
     */
    private val hotelTravelInfoItemsCache = ConcurrentHashMap<FeedSearchParams, NonEmptyList<FeedToolbarTravelInfoItem>>()
    private val commonTravelInfoItemsCache = ConcurrentHashMap<FeedSearchParams, NonEmptyList<FeedToolbarTravelInfoItem>>()

    private val commonLocationTextCache = ConcurrentHashMap<FeedSearchParams, TextUiModel>()

    fun build(searchParams: FeedSearchParams, currentFeedType: FeedType): FeedToolbarViewState {
        return when (currentFeedType) {
            FeedType.HOTELS -> {
                // Hotel location text is rebuilt on every call.
                val locationText = hotelsLocationTextBuilder.build(searchParams)
                // On a ConcurrentMap, getOrPut may run the builder more than once when threads
                // race for the same params. The first value stored wins and is the one returned.
                val travelInfoItems = hotelTravelInfoItemsCache.getOrPut(searchParams) {
                    hotelItemsBuilder.build(
                        feedType = currentFeedType,
                        searchParams = searchParams,
                        voyagers = searchParams.voyagers.getVoyagersList(FeedType.HOTELS)
                    )
                }
                // The promo-code flag comes from the feature config and is the same for every feed
                // type.
                FeedToolbarViewState(
                    locationText = locationText,
                    travelInfoItems = travelInfoItems,
                    hasPromos = features.isPromoCodesEnabled,
                )
            }

            FeedType.AVIA, FeedType.TRAIN, FeedType.BUS, FeedType.COMMON -> {
                // The cache is keyed only by params, so AVIA, TRAIN, BUS and COMMON all reuse one
                // location text for the same search.
                val locationText = commonLocationTextCache.getOrPut(searchParams) {
                    commonLocationTextBuilder.build(searchParams)
                }

                // The common feed shows the voyagers of the initially selected product
                val feedType = if (currentFeedType == FeedType.COMMON) {
                    searchParams.feedTypeParams.initialFeedType
                } else {
                    currentFeedType
                }
                // The item builder is still given the displayed feed type. For COMMON it therefore
                // gets COMMON together with the voyagers of, for example, TRAIN when the search
                // started on TRAIN.
                val travelInfoItems = commonItemsBuilder.build(
                    feedType = currentFeedType,
                    searchParams = searchParams,
                    voyagers = searchParams.voyagers.getVoyagersList(feedType)
                )

                FeedToolbarViewState(
                    locationText = locationText,
                    travelInfoItems = travelInfoItems,
                    hasPromos = features.isPromoCodesEnabled,
                )
            }
        }
    }
}
