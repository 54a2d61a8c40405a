/*
 * Turns a bus offer into an ordered row of service icons. The e-ticket icon comes first when the
 * offer supports it. The cheapest sellable variant's services follow, sorted by a fixed priority
 * table. If there are no icons at all, it returns null instead of an empty block.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions.Bus
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.feed.solution.foundation.extensions.collections.takeIfNotEmpty
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.ext.collection.plusAssign
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.models.collections.map.associateWith
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsBusServicesBuilder @Inject constructor() {

    // Display order and icon for each bus service type
    private val prioritiesWithIcons: NonEmptyMap<Bus.Service.Type, Pair<Int, Icon>> =
        Bus.Service.Type.values().toNonEmptySet().associateWith { service ->
            when (service) {
                // The when covers every enum value, so getValue below never misses. Adding a new
                // type will not compile until it is given a priority here.
                Bus.Service.Type.CONDITIONER -> 0 to Icons.snowflake
                Bus.Service.Type.WC -> 1 to Icons.toilet
                Bus.Service.Type.WIFI -> 2 to Icons.wifi
                Bus.Service.Type.ELECTRICITY -> 3 to Icons.plug
                Bus.Service.Type.CLEANING -> 4 to Icons.broom_stars
                Bus.Service.Type.SUN_PROTECTION -> 5 to Icons.window_blind
            }
        }

    fun build(offer: MtpSegmentBusOffer): MtpDetailsViewState.Block.OfferSegment.Services? {
        return buildImmutableList {
            // The e-ticket icon always goes before the service icons, whatever their priorities.
            if (offer.isETicketAvailable) add(Icons.ticket_flash)
            // Example: services WIFI and CONDITIONER map to priorities 2 and 0, so the result is
            // snowflake, then wifi. Duplicate types give duplicate icons, and sortedBy keeps their
            // original order.
            addAll(offer.cheapestSellableVariant.services.map { prioritiesWithIcons.getValue(it.type) }.sortedBy { it.first }.map { it.second })
        }.takeIfNotEmpty()?.let { MtpDetailsViewState.Block.OfferSegment.Services(it, null) }
    }

}
