/*
 * Builds the screen's first view state from the initial search parameters. It sets the starting
 * feed type, a toolbar state from the toolbar builder, the product selector items and no search in
 * progress. The parameters are read from the holder once, at construction, so later search changes
 * never reach build.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder

import javax.inject.Inject
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.FeedTypeParams
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.model.state.AllFeedsViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class FeedInitialViewStateBuilder @Inject constructor(
    searchParamsHolder: FeedSearchParamsHolder,
    private val toolbarStateBuilder: FeedToolbarViewStateBuilder
) {
    private val initialSearchParams = searchParamsHolder.initialSearchParams

    fun build(): AllFeedsViewState {
        val initialFeedType = initialSearchParams.feedTypeParams.initialFeedType
        val productSelectorList = buildProductSelectorItems(initialFeedType)
        val toolbarState = toolbarStateBuilder.build(initialSearchParams, initialFeedType)
        return AllFeedsViewState(
            currentFeedType = initialFeedType,
            toolbarState = toolbarState,
            productSelectorItems = productSelectorList,
            isBuyNextMtpSegmentOfferButtonVisible = false,
        )
    }

    /**
     * Only a multi-product search gets a selector, and then just the All item, which is active
     * when the starting feed is COMMON. For example, Multiple with initial AVIA gives one inactive
     * All item, while Single gives an empty list.
     */
    private fun buildProductSelectorItems(initialFeedType: FeedType): List<FeedProductSelectorItem> {
        return when (initialSearchParams.feedTypeParams) {
            is FeedTypeParams.Multiple -> {
                listOf(
                    FeedProductSelectorItem.All(
                        icon = Image.Icon(Icons.bed_double_plain_train_bus),
                        isSelected = initialFeedType == FeedType.COMMON
                    )
                )
            }

            is FeedTypeParams.Single -> emptyList()
        }
    }
}
