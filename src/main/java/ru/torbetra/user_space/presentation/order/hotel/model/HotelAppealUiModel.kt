/*
 * Describes a hotel appeal as a title, an optional description and a coloured badge, with two
 * identifying strings alongside.
 */
package ru.torbetra.user_space.presentation.order.hotel.model

import androidx.compose.runtime.Stable
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Not Parcelable, unlike the rules model; description may be null.
 */
@Stable
data class HotelAppealUiModel(
    val title: TextUiModel,
    val description: TextUiModel?,
    val badge: BadgeUiModel,
    val id: String,
    val updateType: String
) {
    @Stable
    data class BadgeUiModel(
        val color: ColorUiModel,
        val text: TextUiModel
    )
}
