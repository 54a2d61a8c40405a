/*
 * Maps each avia filter shortcut to the label shown for it in the feed, as the avia implementation
 * of FeedFilterShortcutNameFormatter. Fixed shortcuts resolve to string resources, while a carrier
 * shortcut carries its own brand and is shown as plain text. The when is used as an expression
 * with no else branch, so it compiles only while every shortcut subtype has a branch here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.filter

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaFilterShortcutNameFormatter @Inject constructor() : FeedFilterShortcutNameFormatter<AviaFeedFilterShortcut> {

    override fun format(shortcut: AviaFeedFilterShortcut): TextUiModel {
        // Carrier is matched with "is" because it is a type holding a brand, while the other
        // shortcuts are single objects compared directly.
        return when (shortcut) {
            AviaFeedFilterShortcut.DirectFlight -> TextResource(R.string.fdsn_filter_shortcut_avia_direct)
            AviaFeedFilterShortcut.BaggageIncluded -> TextResource(R.string.fdsn_filter_shortcut_avia_baggage_included)
            AviaFeedFilterShortcut.OneTransfer -> TextResource(R.string.fdsn_filter_shortcut_avia_one_transfer)
            is AviaFeedFilterShortcut.Carrier -> PlainText(shortcut.brand.brandName)
            AviaFeedFilterShortcut.Refundable -> TextResource(R.string.fdsn_filter_shortcut_avia_refundable)
        }
    }
}
