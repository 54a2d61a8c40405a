/*
 * Collects the service icons shown on a bus offer card. An e-ticket icon comes first when one is
 * available, followed by the cheapest sellable variant's services, which are ordered by a fixed
 * priority table and mapped to icons one to one. When both parts are empty the result is null, so
 * no services model is built.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions.Bus.Service.Type
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesUiModel
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class FeedBusOfferServicesBuilderV2 @Inject constructor() {

    // Display order of services on the card, lower goes first
    internal val priorities = SegmentConditions.Bus.Service.Type.values()
        .toNonEmptySet()
        .associateWith {
            // The map covers every Type value, so getValue in build can never miss a key, and this
            // exhaustive when will not compile until each new type is given a priority.
            when (it) {
                Type.CONDITIONER -> 0
                Type.WC -> 1
                Type.WIFI -> 2
                Type.ELECTRICITY -> 3
                Type.CLEANING -> 4
                Type.SUN_PROTECTION -> 5
            }
        }

    fun build(offer: BusOffer): FeedOfferServicesUiModel? {
        val items = buildImmutableList {
            if (offer.isETicketAvailable) {
                FeedOfferServicesUiModel.Item(image = Image.Icon(Icons.ticket_flash)).let(this::add)
            }
            // sortedBy is stable, so services of the same type keep their original order; for
            // example WIFI (2) and WC (1) come out as WC first, then WIFI.
            offer.cheapestSellableVariant.services
                .sortedBy { priorities.getValue(it.type) }
                .map { FeedOfferServicesUiModel.Item(image = it.toImage()) }
                .forEach(this::add)
        }
        return if (!items.isEmpty()) FeedOfferServicesUiModel(null, items) else null
    }

    /**
     * Exhaustive over Type like the priority table, so each service type maps to exactly one icon.
     */
    private fun SegmentConditions.Bus.Service.toImage(): Image = Image.Icon(
        icon = when (type) {
            Type.ELECTRICITY -> Icons.plug
            Type.SUN_PROTECTION -> Icons.window_blind
            Type.CONDITIONER -> Icons.snowflake
            Type.WIFI -> Icons.wifi
            Type.WC -> Icons.toilet
            Type.CLEANING -> Icons.broom_stars
        },
    )
}
