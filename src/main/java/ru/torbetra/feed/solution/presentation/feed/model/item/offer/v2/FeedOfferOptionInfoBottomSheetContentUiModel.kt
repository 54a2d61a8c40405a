package ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2

import java.io.Serializable

import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Содержимое боттм шита с описанием для элементов списка опций в карточке рейса.
 *
 * @property[title] Заголовок боттомшита.
 * @property[option] Элемент для которое содержится в карточке и нажатие на который привело к открытию этого боттомшита.
 * @property[bottomInfo] Дополнительная плашка внизу, опциональная.
 */
class FeedOfferOptionInfoBottomSheetContentUiModel(
    val title: TextUiModel,
    val option: FeedOfferOptionDescriptionUiModel,
    val bottomInfo: TextUiModel? = null,
) : Serializable
