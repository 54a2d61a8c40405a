package ru.torbetra.feed.details.hotels.presentation.hotel.model.items

import ru.torbetra.feed.details.hotels.domain.hotel.models.StarRating
import ru.torbetra.feed.hotel_reviews.presentation.model.items.FeedHotelOfferRatingData
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Элемент списка с общей информацией об отеле: название, рейтинг,
 * количество звездочек и тип размещения.
 *
 * @property title заголовок.
 * @property rating рейтинг.
 * @property starRating количество звездочек
 * @property typeLabel тип размещения
 */
data class HotelDetailsHeaderItem(
    val title: TextUiModel,
    val rating: FeedHotelOfferRatingData?,
    val starRating: StarRating?,
    val typeLabel: TextUiModel?,
) : ListItem
