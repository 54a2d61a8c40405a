/*
 * Immutable UI state for one extra-tariff option: three text models plus a checked flag.
 */
package ru.torbetra.train.wizard.mvp.main.order.passengers

import ru.torbetra.foundation.presentation.model.TextUiModel

data class ExtraTariffState(
    val title: TextUiModel,
    val subtitle: TextUiModel,
    val badge: TextUiModel,
    val isChecked: Boolean
)
