/*
 * Builds the fixed button models shown under feed info items: reload, change filters and change
 * dates. Each method returns a new FeedInfoItem.Button that pairs a string resource with the
 * matching Action, so the click handler can tell the buttons apart by action alone. Only the
 * change-filters button carries an icon.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.info

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class FeedInfoItemButtonBuilder @Inject constructor() {
    fun buildReloadButtonState(): FeedInfoItem.Button {
        return FeedInfoItem.Button(
            title = TextResource(
                R.string.fdsn_feed_button_refresh,
            ),
            icon = null,
            action = FeedInfoItem.Button.Action.RELOAD,
        )
    }

    /**
     * Uses slider_3_outline, the same icon the filter button shows when no filters are applied,
     * here tinted with the design library's tutu_curacao color.
     */
    fun buildChangeFiltersButtonState(): FeedInfoItem.Button {
        return FeedInfoItem.Button(
            title = TextResource(
                R.string.fdsn_feed_info_no_filtered_offers_change_filters_button,
            ),
            icon = Image.Icon(
                icon = Icons.slider_3_outline,
                tint = ColorResource(
                    id = ru.torbetra.design.R.color.tutu_curacao,
                ),
            ),
            action = FeedInfoItem.Button.Action.CHANGE_FILTERS,
        )
    }

    fun buildChangeDatesButtonState(): FeedInfoItem.Button {
        return FeedInfoItem.Button(
            title = TextResource(
                R.string.fdsn_feed_info_change_dates_button,
            ),
            icon = null,
            action = FeedInfoItem.Button.Action.CHANGE_DATES,
        )
    }
}
