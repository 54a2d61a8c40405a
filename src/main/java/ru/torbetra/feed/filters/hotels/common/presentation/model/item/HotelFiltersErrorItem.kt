/*
 * Error row data holding a present image, a title and a description, each shown by the filtering
 * error adapter delegate.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.item

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelFiltersErrorItem(
    val icon: Image.Present,
    val title: TextUiModel,
    val description: TextUiModel
) : ListItem
