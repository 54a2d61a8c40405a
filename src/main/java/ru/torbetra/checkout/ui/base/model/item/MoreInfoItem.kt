/*
 * Holds a titled set of links as a ListItem; NonEmptyList guarantees there is at least one link.
 */
package ru.torbetra.checkout.ui.base.model.item

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
value class MoreInfoItem(val links: NonEmptyList<Link>) : ListItem {

    /**
     * Sealed, so a when over Link can cover Url and DetailedInfo exhaustively.
     */
    sealed interface Link {
        val title: TextUiModel

        data class Url(override val title: TextUiModel, val url: String) : Link
        data class DetailedInfo(override val title: TextUiModel, val detailedInfo: ru.torbetra.checkout.core.domain.models.base.DetailedInfo) : Link
    }
}
