/*
 * One-off UI effects: opening a link externally or with deep-link parameters, plus signals for
 * update animations and partial-orders or no-network alerts.
 */
package ru.torbetra.orders.presentation.model

import kotlin.jvm.JvmInline
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams

sealed interface OrdersUiEffect {
    /**
     * As a value class it wraps only the link string.
     */
    @JvmInline
    value class OpenLinkInExternalApp(val link: String) : OrdersUiEffect

    class OpenLink(val link: String, val deepLinkParams: BduiDeepLinkParams) : OrdersUiEffect

    object ShowSuccessUpdateAnimation : OrdersUiEffect

    object StopUpdateAnimation : OrdersUiEffect

    object ShowPartialOrdersAlert : OrdersUiEffect

    object ShowNoNetworkAlert : OrdersUiEffect
}
