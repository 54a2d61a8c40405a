package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.services

import androidx.compose.runtime.Stable
import java.io.Serializable

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

/**
 * Модель текстов под услугами поезда или автобуса.
 *
 * @property text Текст.
 * @property icon Иконка услуги.
 */
@Stable
data class FeedOfferServicesDescriptionsUiModel(
    val text: TextUiModel,
    val icon: Icon,
) : Serializable
