/*
 * Holds the display data for a review block: title and description text, a background color, and
 * an optional action button whose icon is also optional.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

data class ReviewUiModel(
    val title: TextUiModel,
    val description: TextUiModel,
    val backgroundColor: ColorUiModel,
    val actionButton: ActionButton? = null,
) {
    data class ActionButton(
        val icon: Icon? = null,
        val text: TextUiModel,
    )
}
