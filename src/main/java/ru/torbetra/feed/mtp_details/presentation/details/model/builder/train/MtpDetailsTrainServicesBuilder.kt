/*
 * Builds the services block of a train offer segment. The transit-service builder supplies service
 * models already sorted by priority, and each one is mapped to an icon in that order. Route text
 * is added only for direct offers. The block is left out entirely when it would have neither icons
 * nor route text.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.MtpSegmentTrainOffer
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsTrainTransitServiceUiModel
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.icon.Icon
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class MtpDetailsTrainServicesBuilder @Inject constructor(
    private val transitServicesBuilder: MtpDetailsTransitServicesUiModelBuilder,
) {

    fun build(offer: MtpSegmentTrainOffer): MtpDetailsViewState.Block.OfferSegment.Services? {
        val items = offer.mapToServicesItems()
        // Null only when both parts are empty. A non-direct offer with no services yields null. A
        // direct offer with no services still yields a block with the route text and an empty icon
        // list.
        return if (offer.buildRouteText() == null && items.isEmpty()) {
            null
        } else {
            MtpDetailsViewState.Block.OfferSegment.Services(
                icons = items,
                textLink = offer.buildRouteText(),
            )
        }
    }

    private fun MtpSegmentTrainOffer.buildRouteText(): TextUiModel? {
        // Only direct offers get route text, so every non-direct offer relies on its service icons
        // to produce a block.
        return if (isDirect) {
            TextResource(R.string.fdmd_train_route)
        } else {
            null
        }
    }

    private fun MtpSegmentTrainOffer.mapToServicesItems(): ImmutableList<Icon> {
        // Passes the receiving offer to the shared builder and keeps its priority order, so icons
        // appear in the same order as the sorted service models.
        return transitServicesBuilder.build(this@mapToServicesItems)
            .mapTo(immutableListBuilder<Icon>()) { uiModel -> uiModel.toIconItem() }
            .build()
    }

    private fun MtpDetailsTrainTransitServiceUiModel.toIconItem(): Icon {
        // The when has no else branch and checks types, so it must cover every subtype. Adding a
        // service model subtype will not compile until it gets an icon here.
        return when (this) {
            is MtpDetailsTrainTransitServiceUiModel.BioToilet -> Icons.toilet_leaf
            is MtpDetailsTrainTransitServiceUiModel.AirConditioning -> Icons.snowflake
            is MtpDetailsTrainTransitServiceUiModel.Buffet -> Icons.fork_spoon_crossed
            is MtpDetailsTrainTransitServiceUiModel.GenderCoupe -> Icons.gender_signs
            is MtpDetailsTrainTransitServiceUiModel.Meal -> Icons.fork_spoon
            is MtpDetailsTrainTransitServiceUiModel.MediaEntertainment -> Icons.play_rectangle_stack
            is MtpDetailsTrainTransitServiceUiModel.Wifi -> Icons.wifi
        }
    }
}
