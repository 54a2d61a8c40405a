/*
 * Turns the transport feed's user informing state into list rows. An informers block becomes at
 * most one FeedInformerListItem tagged with the transport product, while warnings become one
 * FeedWarningItem each, in their original order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.FeedUserInforming
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInformerListItem
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedUserInformingListItemsBuilder @Inject constructor() {

    fun build(
        userInforming: FeedUserInforming,
        transport: Product.Transport,
    ): List<ListItem> = when (userInforming) {
        is FeedUserInforming.Informers -> userInforming.informers?.let {
            // A null informers value builds no row, so the result is empty. Otherwise the single
            // row carries the search id and the analytic params together with the informers.
            listOf(
                FeedInformerListItem(
                    product = transport,
                    searchId = it.searchId,
                    informers = it.informers,
                    extraAnalyticParams = it.extraAnalyticParams,
                ),
            )
        } ?: emptyList()

        // Warnings, and any other kind, show their warnings.
        else -> userInforming.warnings.map {
            // The title is copied out for display (a warning carries no further text), and the
            // whole warning is kept on the item.
            FeedWarningItem(
                title = it.title,
                description = "",
                warning = it,
            )
        }
    }
}
