/*
 * Maps a checkout screen to the BDUI area that serves it, and rejects screens that have no area.
 */
package ru.torbetra.checkout.domain.feature.bdui

import javax.inject.Inject
import ru.torbetra.checkout.bdui.CheckoutBduiArea
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BduiAreaMapper @Inject constructor() {

    @Throws(IllegalArgumentException::class)
    fun map(screen: VisibleSource.Screen): CheckoutBduiArea = when (screen) {
        VisibleSource.Screen.VOYAGERS -> CheckoutBduiArea.VOYAGERS
        VisibleSource.Screen.PAYMENT_SUCCESS -> CheckoutBduiArea.SUCCESS
        VisibleSource.Screen.CONFIRM -> CheckoutBduiArea.CONFIRM
        // PAYMENT_FAIL, PAYMENT and CART have no area, so they throw. BduiComponentProvider
        // catches this and treats the screen as having no component.
        VisibleSource.Screen.PAYMENT_FAIL,
        VisibleSource.Screen.PAYMENT,
        VisibleSource.Screen.CART -> throw IllegalArgumentException(
            "No matching BDUI area for the screen=$screen"
        )
    }
}
