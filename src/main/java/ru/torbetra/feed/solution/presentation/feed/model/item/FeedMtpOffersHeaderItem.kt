package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * FeedMtpOffersHeaderItem.
 *
 * @param offersCountText строка с количеством офферов
 * @param secondaryText текст для заголовка
 */
data class FeedMtpOffersHeaderItem(
	val offersCountText: TextUiModel,
	val secondaryText: TextUiModel
) : ListItem
