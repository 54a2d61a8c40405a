/*
 * Supplies the BDUI component for the current screen. The screen is resolved to an area only once,
 * and each call asks the provider for that area's component.
 */
package ru.torbetra.checkout.domain.feature.bdui

import javax.inject.Inject
import ru.torbetra.checkout.bdui.CheckoutBduiArea
import ru.torbetra.checkout.bdui.CheckoutBduiComponent
import ru.torbetra.checkout.bdui.CheckoutBduiProvider
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.foundation.solution.ScreenScope
import timber.log.Timber

@ScreenScope
internal class BduiComponentProvider @Inject constructor(
    private val bduiProvider: CheckoutBduiProvider,
    bduiAreaMapper: BduiAreaMapper,
    screen: VisibleSource.Screen
) {

    /**
     * Resolved on first access. A mapping exception is logged and leaves null, and that null is
     * kept for later calls like any other value.
     */
    private val bduiArea: CheckoutBduiArea? by lazy {
        runCatching { bduiAreaMapper.map(screen) }
            .onFailure(Timber::e)
            .getOrNull()
    }

    suspend operator fun invoke(): CheckoutBduiComponent? {
        // Screens without an area return null without querying the provider.
        val area = bduiArea ?: return null

        // A failed lookup also yields null, so callers cannot tell it apart from a screen that has
        // no area.
        return bduiProvider.getComponent(area).getOrNull()
    }
}
