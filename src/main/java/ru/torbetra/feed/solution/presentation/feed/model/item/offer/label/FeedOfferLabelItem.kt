package ru.torbetra.feed.solution.presentation.feed.model.item.offer.label

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.FeedOfferLabelTypeWithPriority
import ru.torbetra.foundation.presentation.model.ColorUiModel
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Элементы меток оффера
 */
sealed class FeedOfferLabelItem(
    open val type: FeedOfferLabelTypeWithPriority
) : ListItem {

    /**
     * Рейтинг оффера
     */
    data class Rating(
        val offer: TransportOffer<*, *, *, *>,
        val ratingText: TextUiModel?,
        val textColor: ColorUiModel,
        val backgroundColor: ColorUiModel,
        val transportImage: Image.Present,
        val labelType: FeedOfferLabelTypeWithPriority
    ) : FeedOfferLabelItem(type = labelType)

    /**
     * Метка с иконкой, на фоне, текстом и иконкой рядом
     */
    sealed class Info(
        open val labelType: FeedOfferLabelTypeWithPriority,
        open val backgroundColor: ColorUiModel
    ) : FeedOfferLabelItem(type = labelType) {

        /**
         * Текст с иконкой (иконка опциональна)
         */
        data class Text(
            val text: TextUiModel,
            val image: Image.Present?,
            val textColor: ColorUiModel,
            override val labelType: FeedOfferLabelTypeWithPriority,
            override val backgroundColor: ColorUiModel
        ) : Info(labelType = labelType, backgroundColor = backgroundColor)

        /**
         * Иконка без текста
         */
        data class IconOnly(
            val image: Image.Present,
            val iconColor: ColorUiModel,
            override val labelType: FeedOfferLabelTypeWithPriority,
            override val backgroundColor: ColorUiModel
        ) : Info(labelType = labelType, backgroundColor = backgroundColor)
    }

    /**
     * Метка с названием перевозчика
     */
    data class Carrier(
        val nameText: TextUiModel,
        val secondaryText: TextUiModel?,
        val icon: Image.Url?,
        val labelType: FeedOfferLabelTypeWithPriority
    ) : FeedOfferLabelItem(type = labelType)
}
