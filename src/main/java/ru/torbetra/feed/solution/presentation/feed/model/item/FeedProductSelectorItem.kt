package ru.torbetra.feed.solution.presentation.feed.model.item

import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductSelectorViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Item для селектора продуктов в списке.
 *
 * @property feedType Тип ленты тогой ленты, которую представляет данный Item.
 * @property isSelected Признак выбранности/активности текущего Item.
 */
sealed class FeedProductSelectorItem(
    open val isSelected: Boolean,
    open val feedType: FeedType,
) : ListItem {

    /**
     * Item для показа ленты, содержащей информацию о всех доступных для текущего билета продуктах.
     *
     * @property icon Иконка для ленты с информацией по всем продуктам.
     * @property isSelected Признак выбранности/активности текущего Item.
     */
    data class All(
        val icon: Image.Present,
        override val isSelected: Boolean,
    ) : FeedProductSelectorItem(
        isSelected = isSelected,
        feedType = FeedType.COMMON,
    )

    /**
     * Item для показа ленты, содержащей информацию о конкретном продукте.
     *
     * @property product Продукт для текущего Item.
     * @property selectorState Состояние вью Item-а, в зависимости от которого отображается список билетов
     * на Item или ывбранная дата «В любой день».
     * @property isSelected Признак выбранности/активности текущего Item.
     */
    data class Specific(
        val product: Product,
        val selectorState: FeedProductSelectorViewState,
        override val isSelected: Boolean,
    ) : FeedProductSelectorItem(
        isSelected = isSelected,
        feedType = product.toFeedType(),
    )
}
