/*
 * Describes one option of a horizontal selector as a list item: its text, optional text color and
 * icon tint, a selection flag, an optional image and a generic model payload.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.delegate

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HorizontalSelectorItem<M>(
    val text: TextUiModel,
    val textColor: ColorUiModel? = null,
    val iconTint: ColorUiModel? = null,
    val isSelected: Boolean,
    val image: Image.Present?,
    val model: M,
) : ListItem
