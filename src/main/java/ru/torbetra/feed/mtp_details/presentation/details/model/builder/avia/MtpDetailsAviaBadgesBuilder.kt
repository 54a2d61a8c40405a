/*
 * Turns an avia route into a list of badges. It adds one primary badge per operating carrier, then
 * negative badges for a charter flight and for technical stops, in that order. The carrier badges
 * always come first, whatever the flags say.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.feed.feed_mtp_details.R
import ru.torbetra.feed.mtp_details.presentation.common.model.BadgeUiModel
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons
import javax.inject.Inject

@ScreenScope
internal class MtpDetailsAviaBadgesBuilder @Inject constructor() {

    /**
     * For example, a charter route with two carriers and tech stops yields four badges: two
     * carriers, then charter, then refuelling.
     */
    fun build(route: AviaRoute): ImmutableList<BadgeUiModel> = buildImmutableList {
        addAll(buildCarriersBadges(route.operatingCarriers))
        if (route.isCharter) {
            add(
                BadgeUiModel(
                    null,
                    TextResource(R.string.fdmd_avia_charter),
                    null,
                    BadgeUiModel.Style.NEGATIVE,
                )
            )
        }
        // Unlike the charter badge, this one carries the fuelling icon.
        if (route.hasTechStops) {
            add(
                BadgeUiModel(
                    BadgeUiModel.Content.IconUiModel(Icons.fuelling_nozzle_drop),
                    TextResource(R.string.fdmd_avia_refueling),
                    null,
                    BadgeUiModel.Style.NEGATIVE,
                )
            )
        }
    }

    /**
     * Badge order follows the iteration order of the carriers set. Only TransportCarrier.Avia
     * carriers can have a logo. Any other carrier, or an Avia carrier with a null logoUrl_DawcGTU,
     * gets a text-only badge showing its name.
     */
    private fun buildCarriersBadges(
        carriers: Set<TransportCarrier>,
    ): ImmutableList<BadgeUiModel> {
        val result = immutableListBuilder<BadgeUiModel>()
        carriers.forEach { carrier ->
            val image = (carrier as? TransportCarrier.Avia)?.logoUrl?.let {
                Image.Url(it.value)
            }
            result.add(
                BadgeUiModel(
                    image?.let {
                        BadgeUiModel.Content.ImageUiModel(it)
                    },
                    PlainText(carrier.name),
                    null,
                    BadgeUiModel.Style.PRIMARY,
                )
            )
        }
        return result.build()
    }
}
