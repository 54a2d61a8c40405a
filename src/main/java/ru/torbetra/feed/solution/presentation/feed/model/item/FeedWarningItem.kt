package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Warning
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Строится на данных [Warning]
 * @property title заголовок предупреждения, может быть пустым
 * @property description тело предупреждения
 */
data class FeedWarningItem(
    val title: String?,
    val description: String,
    val warning: Warning,
) : ListItem
