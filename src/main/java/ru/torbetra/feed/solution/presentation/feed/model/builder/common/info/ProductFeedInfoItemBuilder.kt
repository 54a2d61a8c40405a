/*
 * Assembles the info items the product feed shows in place of offers: a no-internet error, an
 * unknown error and an empty-result notice after filtering. Each error item pairs a title from
 * this module with a description from the shared foundation module. Both error items always get
 * the reload button from FeedInfoItemButtonBuilder. The empty-filter item takes its title and
 * button from the caller.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.common.info

import javax.inject.Inject

import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ProductFeedInfoItemBuilder @Inject constructor(
    private val itemButtonBuilder: FeedInfoItemButtonBuilder,
) {
    fun buildNoInternetErrorItem(): FeedInfoItem {
        return FeedInfoItem(
            title = TextResource(
                id = R.string.fdsn_feed_info_no_internet_title,
            ),
            description = TextResource(
                ru.torbetra.feed.solution.foundation.R.string.fdfn_no_internet_error_description,
            ),
            button = itemButtonBuilder.buildReloadButtonState(),
        )
    }

    fun buildUnknownErrorItem(): FeedInfoItem {
        return FeedInfoItem(
            title = TextResource(
                id = R.string.fdsn_feed_info_error_title,
            ),
            description = TextResource(
                ru.torbetra.feed.solution.foundation.R.string.fdfn_unknown_error_description,
            ),
            button = itemButtonBuilder.buildReloadButtonState(),
        )
    }

    /**
     * The caller picks the button, for example one from buildChangeFiltersButtonState or
     * buildChangeDatesButtonState; only the description text is fixed here.
     */
    fun buildEmptyFilteredOffersItem(
        title: TextUiModel,
        button: FeedInfoItem.Button,
    ): FeedInfoItem {
        return FeedInfoItem(
            title = title,
            description = TextResource(
                R.string.fdsn_feed_info_no_filtered_offers_description,
            ),
            button = button,
        )
    }
}
