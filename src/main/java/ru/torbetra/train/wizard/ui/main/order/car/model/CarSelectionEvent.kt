/*
 * One-off navigation events from car selection: an internal link with deep-link parameters, or a
 * plain external link.
 */
package ru.torbetra.train.wizard.ui.main.order.car.model

import ru.torbetra.bdui.domain.models.BduiDeepLinkParams

sealed interface CarSelectionEvent {
    data class OpenInternalLink(val link: String, val deepLinkParams: BduiDeepLinkParams) : CarSelectionEvent
    @JvmInline
    value class OpenExternalLink(val link: String) : CarSelectionEvent
}
