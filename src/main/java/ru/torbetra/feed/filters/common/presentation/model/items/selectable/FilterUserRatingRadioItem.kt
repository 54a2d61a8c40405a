/*
 * Radio option for a user-rating filter that adds a rating value, label and text and background
 * colors on top of an existing FilterRadioItem.
 */
package ru.torbetra.feed.filters.common.presentation.model.items.selectable

import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FilterUserRatingRadioItem<out FILTER>(
    val rating: UserRatingFilterValue,
    val text: TextUiModel,
    val textColor: ColorUiModel,
    val bgColor: ColorUiModel,
    private val delegated: FilterRadioItem<FILTER>,
) : FilterRadioItem<FILTER> by delegated
