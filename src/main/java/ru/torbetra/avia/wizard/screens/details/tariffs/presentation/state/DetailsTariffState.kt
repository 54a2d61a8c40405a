/*
 * Immutable screen state for the tariff list, holding the title, subtitle, cards and selected
 * position, and exposed as an AviaTariffsPayload.
 */
package ru.torbetra.avia.wizard.screens.details.tariffs.presentation.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.core.logic.model.details.AviaTariffsPayload
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class DetailsTariffState(
    val title: TextUiModel,
    val subtitle: TextUiModel,
    val tariffs: ImmutableList<TariffCardState>,
    val selectedIndex: Int
) : AviaTariffsPayload
