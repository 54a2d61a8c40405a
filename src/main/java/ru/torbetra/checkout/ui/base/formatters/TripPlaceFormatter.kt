/*
 * Formats a place name for a trip card as the trimmed place name, optionally followed by a postfix
 * joined with ", ". A null transport type selects the city postfix. Bus trips append the address,
 * and train, plane and electric-train trips show the name alone. Blank postfixes are dropped, so
 * the separator only appears between two real parts.
 */
package ru.torbetra.checkout.ui.base.formatters

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.utils.commaText
import ru.torbetra.checkout.utils.toText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TripPlaceFormatter @Inject constructor() {

    fun format(geoInfo: GeoInfo, transportType: Transport.Type?): TextUiModel {
        val humanName = geoInfo.humanName.trim().toText()

        // The when has no else branch, so adding a new Transport.Type forces a decision here at
        // compile time.
        val postfixText = when (transportType) {
            null -> getHotelPostfixText(geoInfo)
            Transport.Type.TRAIN,
            Transport.Type.PLANE,
            Transport.Type.ELECTRIC_TRAIN -> null
            Transport.Type.BUS -> getBusPostfixText(geoInfo)
        }

        // listOfNotNull drops a missing postfix, leaving a single part and no trailing comma.
        return CompositeText(
            *listOfNotNull(humanName, postfixText).toTypedArray(),
            separator = CompositeText(commaText, whitespaceText)
        )
    }

    private fun getBusPostfixText(geoInfo: GeoInfo): TextUiModel? {
        return geoInfo.address.trim()
            .takeIf { it.isNotEmpty() }
            ?.toText()
    }

    /**
     * The city is skipped when it is absent, blank, or equal to the trimmed place name. For
     * example, place "Sochi" with city "Sochi" gives just "Sochi", not "Sochi, Sochi".
     */
    private fun getHotelPostfixText(geoInfo: GeoInfo): TextUiModel? {
        return geoInfo.city
            ?.humanName
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.takeIf { it != geoInfo.humanName.trim() }
            ?.toText()
    }
}
