/*
 * Builds the ordered list of service descriptions shown for a bus offer. build can put an e-ticket
 * entry first. It then sorts the services of the cheapest sellable variant by the priorities
 * table, and toDescription turns each one into a description that pairs the service name with an
 * icon chosen by its type. The result is a LinkedHashSet, so consumers see the entries in exactly
 * this insertion order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.service

import java.util.LinkedHashSet
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services.FeedOfferServicesDescriptionsConfigModel
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.feed.solution.R

@SolutionScope
class FeedOfferBusServiceBuilderV2 @Inject constructor() {

    // Display order of bus services: lower value comes first
    private val priorities = SegmentConditions.Bus.Service.Type
        .values()
        .toNonEmptySet()
        .associateBy({ it }, {
            when (it) {
                SegmentConditions.Bus.Service.Type.CONDITIONER -> 0
                SegmentConditions.Bus.Service.Type.WC,
                -> 1

                SegmentConditions.Bus.Service.Type.WIFI -> 2
                SegmentConditions.Bus.Service.Type.ELECTRICITY -> 3
                SegmentConditions.Bus.Service.Type.CLEANING -> 4
                SegmentConditions.Bus.Service.Type.SUN_PROTECTION,
                -> 5
            }
        })

    /**
     * Example: with an e-ticket available and services [WIFI, CONDITIONER], the result is
     * [e-ticket, CONDITIONER, WIFI].
     */
    fun build(busOffer: BusOffer): LinkedHashSet<FeedOfferServicesDescriptionsConfigModel> {
        val services = busOffer.cheapestSellableVariant.services

        // The capacity is the service count plus one slot for the optional e-ticket entry.
        return LinkedHashSet<FeedOfferServicesDescriptionsConfigModel>(services.size + 1).apply {
            if (busOffer.isETicketAvailable) {
                add(
                    FeedOfferServicesDescriptionsConfigModel(
                        text = TextResource(R.string.fdsn_services_without_print),
                        icon = FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.TicketFlash,
                    )
                )
            }
            // sortedBy is stable, so services with the same priority keep their incoming order.
            services.sortedBy { priorities.getValue(it.type) }
                .forEach { add(it.toDescription()) }
        }
    }

    private fun SegmentConditions.Bus.Service.toDescription(): FeedOfferServicesDescriptionsConfigModel {
        // The displayed text is the service's own name taken as is, not a string resource.
        val text = PlainText(name)

        val icon = when (type) {
            SegmentConditions.Bus.Service.Type.CONDITIONER -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.SnowFlake
            SegmentConditions.Bus.Service.Type.WC -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Toilet
            SegmentConditions.Bus.Service.Type.WIFI -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Wifi
            SegmentConditions.Bus.Service.Type.ELECTRICITY -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.Plug
            SegmentConditions.Bus.Service.Type.CLEANING -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.BroomStars
            SegmentConditions.Bus.Service.Type.SUN_PROTECTION -> FeedOfferServicesDescriptionsConfigModel.ServiceIcon.Bus.WindowBlind
        }

        return FeedOfferServicesDescriptionsConfigModel(
            text = text,
            icon = icon,
        )
    }
}
