/*
 * Builds the identifier of a checkout BDUI component by joining up to four underscore-separated
 * segments: app flavour, offer source, a fixed checkout segment and the screen area. Each private
 * getAttr extension turns one input into a segment or null, and listOfNotNull drops the nulls so
 * that segment simply disappears.
 */
package ru.torbetra.checkout.integration.domain.builder

import javax.inject.Inject
import ru.torbetra.checkout.bdui.CheckoutBduiArea
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.core.domain.models.offer.OfferPackParams
import ru.torbetra.foundation.models.AppType
import ru.torbetra.foundation.solution.ScreenScope

private const val MONO_APP_ATTR = "mono"
private const val AVIA_ATTR = "avia"
private const val BUS_ATTR = "bus"
private const val TRAIN_ATTR = "train"
private const val HOTELS_ATTR = "hotels"
private const val CHECKOUT_ATTR = "checkout"
private const val CONFIRM_AREA_ATTR = "final"
private const val SUCCESS_AREA_ATTR = "success"
private const val VOYAGERS_AREA_ATTR = "passengers"
private const val ATTR_SEPARATOR = "_"

@ScreenScope
internal class CheckoutBduiComponentIdBuilder @Inject constructor() {

    fun build(
        appType: AppType,
        source: OfferPackParams.Source,
        area: CheckoutBduiArea,
    ): CheckoutBduiComponent.Id {
        // Example: MONO_AVIA, Source.Avia and CONFIRM give "mono_avia_checkout_final". PTT,
        // Source.Mtp and SUCCESS give "checkout_success".
        val id = listOfNotNull(
            appType.getAttr(),
            source.getAttr(),
            CHECKOUT_ATTR,
            area.getAttr(),
        ).joinToString(ATTR_SEPARATOR)
            .let(CheckoutBduiComponent.Id.Companion::invoke)
        // Id.Companion.invoke returns a nullable result, so a rejected string makes error() throw
        // IllegalStateException instead of returning null.
        return id ?: error("id не может быть пустым")
    }

    /**
     * PTT adds no segment, and all three mono app types share the same segment.
     */
    private fun AppType.getAttr() = when (this) {
        AppType.PTT -> null
        AppType.MONO_AVIA,
        AppType.MONO_TRAIN,
        AppType.MONO_BUS,
        -> MONO_APP_ATTR
    }

    private fun OfferPackParams.Source.getAttr() = when (this) {
        OfferPackParams.Source.Avia,
        OfferPackParams.Source.Mock.Avia,
        -> AVIA_ATTR
        OfferPackParams.Source.Bus,
        OfferPackParams.Source.Mock.Bus,
        -> BUS_ATTR
        OfferPackParams.Source.Hotels,
        OfferPackParams.Source.Mock.Hotels,
        -> HOTELS_ATTR
        OfferPackParams.Source.Train,
        OfferPackParams.Source.Mock.Train,
        -> TRAIN_ATTR
        // Mtp sources, real or mock, add no product segment, so their ids start at the checkout
        // segment.
        OfferPackParams.Source.Mtp,
        OfferPackParams.Source.Mock.Mtp,
        -> null
    }

    private fun CheckoutBduiArea.getAttr() = when (this) {
        CheckoutBduiArea.CONFIRM -> CONFIRM_AREA_ATTR
        CheckoutBduiArea.SUCCESS -> SUCCESS_AREA_ATTR
        CheckoutBduiArea.VOYAGERS -> VOYAGERS_AREA_ATTR
    }
}
