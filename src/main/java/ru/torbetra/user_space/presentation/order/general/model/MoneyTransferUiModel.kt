/*
 * Immutable UI state for a money transfer block: a title with an optional date line and optional
 * parameter rows.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

data class MoneyTransferUiModel(
    val title: Title,
    val items: ImmutableList<ParamWithValueUiModel>?
) {

    data class Title(
        val text: TextUiModel,
        val dateText: TextUiModel?
    )
}
