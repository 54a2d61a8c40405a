/*
 * Models the feed list row shown while offers are loading, as a closed set of variants that
 * rendering code can match exhaustively.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * V1 carries per-search data, while V2 holds no state, so one shared object instance serves every
 * plain spinner row.
 */
sealed interface FeedOffersLoadingItem : ListItem {

    /**
     * Вью, которая показывает, что происходит подгрузка офферов
     * @property transport тип транспорта продукта, для которого идёт поиск
     */
    data class V1(
        val transport: Product.Transport,
        val message: TextUiModel,
    ) : FeedOffersLoadingItem

    /**
     * Вью, которая просто крутится спинер, как в стандартной логике с переходом на отдельный экран
     */
    object V2 : FeedOffersLoadingItem
}
