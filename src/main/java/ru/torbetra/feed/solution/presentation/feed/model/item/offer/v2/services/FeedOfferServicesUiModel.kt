package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модель услуг автобуса или поезда.
 *
 * @property linkText Текст ссылки.
 * @property serviceItems Список услуг.
 */
@Immutable
data class FeedOfferServicesUiModel(
    val linkText: TextUiModel?,
    val serviceItems: ImmutableList<Item>,
) {
    /**
     * Услуга.
     *
     * @property image Иконка услуги.
     */
    @JvmInline
    value class Item(val image: Image)
}
