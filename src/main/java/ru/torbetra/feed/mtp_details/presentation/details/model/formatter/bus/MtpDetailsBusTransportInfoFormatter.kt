/*
 * Joins the names of all operating carriers of a bus route into one composite text with a
 * single-space separator, keeping the list order.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.BusRoute
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class MtpDetailsBusTransportInfoFormatter @Inject constructor() {

    fun format(route: BusRoute): TextUiModel {
        val components = route.operatingCarriers
            .map { PlainText(it.name) }
            .toTypedArray()

        // The array is spread because the components are passed as varargs. An empty carrier list
        // gives a composite with no components.
        return CompositeText(
            *components,
            separator = spaceSeparator
        )
    }
}
