package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Item для показа информации о маршруте в тулбаре.
 *
 * @property text Информационное сообщение для показа в тулбаре.
 */
data class FeedToolbarTravelInfoItem(val text: TextUiModel) : ListItem
