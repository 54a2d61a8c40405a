/*
 * Converts a BDUI area position to a checkout component position, using the position's type only.
 */
package ru.torbetra.checkout.integration.domain.mappers

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class CheckoutBduiComponentPositionMapper @Inject constructor() {
    fun map(areaPosition: BduiAreaPosition) = when (areaPosition.type) {
        BduiAreaPositionType.Top -> CheckoutBduiComponent.Position.TOP
        BduiAreaPositionType.Middle -> CheckoutBduiComponent.Position.MIDDLE
        BduiAreaPositionType.Bottom -> CheckoutBduiComponent.Position.BOTTOM
        // Custom, Full and Unknown positions map to null, so callers must handle a missing
        // checkout position.
        BduiAreaPositionType.Custom,
        BduiAreaPositionType.Full,
        BduiAreaPositionType.Unknown,
        -> null
    }
}
