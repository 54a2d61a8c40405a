/*
 * Avia variant of the shortcut row builder. It wires the avia name formatter and a fixed sort
 * order into the shared base class, which does all the row building.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.filter.shortcut

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.PopularAviaCarriers
import ru.torbetra.feed.solution.presentation.feed.model.builder.common.filter.FeedFilterButtonItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.filter.FeedAviaFilterShortcutNameFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaFeedFilterShortcutItemsBuilder @Inject internal constructor(
    formatter: FeedAviaFilterShortcutNameFormatter,
    filtersButtonBuilder: FeedFilterButtonItemBuilder,
) : AbsTransportFeedFilterShortcutItemsBuilder<AviaFilters, AviaFeedFilterShortcut>(
    shortcutComparator,
    filtersButtonBuilder,
    formatter,
) {

    private companion object {

        /**
         * The fixed shortcuts take ranks 0 to 3, so direct flight, one transfer, baggage and
         * refundable always sort before any carrier.
         */
        private val shortcutComparator = compareBy<AviaFeedFilterShortcut> { shortcut ->
            when (shortcut) {
                AviaFeedFilterShortcut.DirectFlight -> 0
                AviaFeedFilterShortcut.OneTransfer -> 1
                AviaFeedFilterShortcut.BaggageIncluded -> 2
                AviaFeedFilterShortcut.Refundable -> 3
                is AviaFeedFilterShortcut.Carrier -> {
                    // getValue fails for a brand missing from the popularity map, so every carrier
                    // shortcut needs an entry there.
                    val popularity = PopularAviaCarriers.carriersPopularity.getValue(
                        key = shortcut.brand.value
                    )
                    // The offset of 4 places carriers after the fixed shortcuts and orders them by
                    // popularity, so popularity 2 sorts at rank 6.
                    4 + popularity
                }
            }
        }
    }
}
