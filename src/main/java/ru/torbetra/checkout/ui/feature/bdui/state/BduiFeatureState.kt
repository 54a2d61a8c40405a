/*
 * An inline wrapper for the screen's component, which stays null until one is provided.
 */
package ru.torbetra.checkout.ui.feature.bdui.state

import ru.torbetra.checkout.bdui.CheckoutBduiComponent

@JvmInline
internal value class BduiFeatureState(
    val component: CheckoutBduiComponent?,
)
