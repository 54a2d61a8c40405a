/*
 * Turns the number of applied feed filters into the filter button's UI model, switching the label,
 * the activated flag and the icon together on whether any filter is applied.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterButtonItem
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class FeedFilterButtonItemBuilder @Inject constructor() {
    /**
     * The result holds no state from earlier calls, so each new count rebuilds the whole item.
     */
    fun build(appliedFiltersCount: Int): FeedFilterButtonItem {
        // Any positive count activates the button; zero, or a negative count, falls back to the
        // plain label and the slider_3_outline icon.
        val activated = appliedFiltersCount > 0
        return FeedFilterButtonItem(
            text = if (activated) {
                PluralTextResource(
                    R.plurals.fdsn_feed_activated_filter_button_label,
                    appliedFiltersCount,
                    appliedFiltersCount,
                )
            } else {
                TextResource(R.string.fdsn_offer_filters_button_label)
            },
            isActivated = activated,
            icon = Image.Icon(
                icon = if (activated) {
                    Icons.slider_1_outline
                } else {
                    Icons.slider_3_outline
                },
            ),
        )
    }
}
