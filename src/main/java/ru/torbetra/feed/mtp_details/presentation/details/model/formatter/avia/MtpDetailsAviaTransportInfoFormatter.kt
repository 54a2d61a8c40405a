/*
 * Builds the transport line for a flight from its source segment only. When that segment has a
 * vehicle, the voyage number and the vehicle name are combined with the bullet separator.
 * Otherwise the number alone is shown.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.AviaRoute
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsAviaTransportInfoFormatter @Inject constructor() {

    /**
     * A null vehicle skips the let block, and the elvis falls back to the plain voyage number.
     */
    fun format(route: AviaRoute): TextUiModel = route.sourceSegment.vehicle
        ?.let {
            CompositeText(
                texts = *arrayOf(
                    PlainText(route.sourceSegment.voyage.number),
                    PlainText(it.name)
                ),
                separator = dotSeparator
            )
        }
        ?: PlainText(route.sourceSegment.voyage.number)
}
