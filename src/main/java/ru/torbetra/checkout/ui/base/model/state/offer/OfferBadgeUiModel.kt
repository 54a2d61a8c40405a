/*
 * Immutable display data for one offer badge, located by its block index and badge index, with an
 * optional icon, title and colors.
 */
package ru.torbetra.checkout.ui.base.model.state.offer

import ru.torbetra.checkout.domain.base.model.ImageUrl
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

internal data class OfferBadgeUiModel(
    val blockIndex: Int,
    val badgeIndex: Int,
    val iconUrl: ImageUrl?,
    val title: TextUiModel?,
    val backgroundColor: ColorUiModel?,
    val contentColor: ColorUiModel?,
    val hasDetails: Boolean,
)
