/*
 * Builds the tag row for an MtpOffer card, with one MtpItems.Item per entry in mtpOffer.offers, in
 * the same order. Each item pairs a transport icon with a badge that names the carrier or vehicle.
 * Segment kind is matched twice with exhaustive whens over avia, bus and train, so a new segment
 * subtype would have to be added to both. Badge building is split into private extension
 * functions, one per kind. Items are gathered in an immutable list builder and returned inside
 * MtpItems.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.mtp

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentAviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentBusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.MtpItems
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
class MtpOfferTagsBuilder @Inject constructor() {

    fun build(mtpOffer: MtpOffer): FeedOfferRouteTagItemsUiModel {
        val builder = immutableListBuilder<MtpItems.Item>()

        // Only the first item has no divider. For example, three segments give withDivider values
        // false, true, true. An empty offers list gives an empty items list.
        mtpOffer.offers.forEachIndexed { index, offer ->
            val iconRes = when (offer) {
                is MtpSegmentAviaOffer -> Icons.plane
                is MtpSegmentBusOffer -> Icons.bus
                is MtpSegmentTrainOffer -> Icons.train
            }
            val badgeModel: MtpItems.Item.Badge = when (offer) {
                is MtpSegmentAviaOffer -> offer.getAviaOfferBadge()
                is MtpSegmentTrainOffer -> offer.getTrainOfferBadge()
                is MtpSegmentBusOffer -> offer.getBusOfferBadge()
            }

            builder.add(
                MtpItems.Item(
                    isArrowVisible = index != 0,
                    transportIcon = iconRes,
                    badge = badgeModel
                )
            )
        }

        return MtpItems(
            value = builder.build(),
        )
    }

    /**
     * The segment's route must have at least one operating carrier; otherwise first() throws.
     * Only the first carrier is shown. If that carrier is not TransportCarrier.Avia, or has no
     * logo, the image is null. Likewise, if it has no name, the generic avia name resource is used
     * instead.
     */
    private fun MtpSegmentAviaOffer.getAviaOfferBadge(): MtpItems.Item.Badge {
        val carrier = route.operatingCarriers.first()
        val imageModel = (carrier as? TransportCarrier.Avia)?.logoUrl?.let { Image.Url(it.value) }
        val nameModel: TextUiModel = (carrier as? TransportCarrier.Avia)
            ?.name?.let { PlainText(it) }
            ?: TextResource(R.string.fdsn_feed_mtp_offer_avia_name)

        return MtpItems.Item.Badge(
            image = imageModel,
            text = nameModel,
        )
    }

    /**
     * The route must have at least one train type; otherwise first() throws. SAPSAN and LASTOCHKA
     * get their own names, and every other type falls back to the generic train name. Train
     * badges never carry an image.
     */
    private fun MtpSegmentTrainOffer.getTrainOfferBadge(): MtpItems.Item.Badge {
        val trainType = route.trainTypes.first()
        val nameModel: TextUiModel = when (trainType) {
            Vehicle.Train.Type.SAPSAN -> TextResource(R.string.fdsn_feed_mtp_offer_train_sapsan)
            Vehicle.Train.Type.LASTOCHKA -> TextResource(R.string.fdsn_feed_mtp_offer_train_lastochka)
            else -> TextResource(R.string.fdsn_feed_mtp_offer_train_name)
        }

        return MtpItems.Item.Badge(
            image = null,
            text = nameModel,
        )
    }

    /**
     * A bus badge ignores the segment's data entirely: it has no image and always shows the same
     * generic bus name.
     */
    private fun MtpSegmentBusOffer.getBusOfferBadge(): MtpItems.Item.Badge {
        return MtpItems.Item.Badge(
            image = null,
            text = TextResource(R.string.fdsn_feed_mtp_offer_bus_name),
        )
    }
}
