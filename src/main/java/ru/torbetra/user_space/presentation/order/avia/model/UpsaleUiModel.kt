/*
 * Groups the display data for one upsale offer into a single immutable value, with its actions and
 * buttons held in immutable lists.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.LinkImageUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

/**
 * Only title is required; logo, description, actions, buttons and userWayBlock may each be null,
 * so renderers must handle every missing part.
 */
data class UpsaleUiModel(
    val logoUrl: LinkImageUiModel?,
    val title: TextUiModel,
    val description: MarkdownTextUiModel?,
    val actions: ImmutableList<UpsaleActionUiModel>?,
    val buttons: ImmutableList<UpsaleButtonUiModel>?,
    val userWayBlock: String?,
)
