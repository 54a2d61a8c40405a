/*
 * Closed set of tariff display states. Every variant exposes a description and a hint flag, so
 * callers can read both without matching the type.
 */
package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed interface TariffViewState {
    val description: TextUiModel
    val hasHint: Boolean

    data class Simple(
        override val description: TextUiModel,
        override val hasHint: Boolean,
    ) : TariffViewState

    /**
     * Only this variant also carries whether the tariff is applied.
     */
    data class WithManualApplying(
        override val description: TextUiModel,
        override val hasHint: Boolean,
        val isApplied: Boolean,
    ) : TariffViewState
}
