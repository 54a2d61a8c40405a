package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel

/** The action buttons of an order card, in display order. */
data class ActionButtonsUiModel<T>(
    val buttons: ImmutableList<Button<T>>
) {

    /** One button: [type] is reported back on a tap. */
    data class Button<T>(
        val type: T,
        val text: TextUiModel,
        val isEnabled: Boolean,
        val isPrimary: Boolean,
    )
}
