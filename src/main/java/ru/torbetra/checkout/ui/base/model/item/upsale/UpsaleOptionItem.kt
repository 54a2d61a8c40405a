/*
 * Models the options of an upsale offer as list items of two kinds, a plain one and a priced
 * service, which share an alias, texts, a selection flag and an error flag.
 */
package ru.torbetra.checkout.ui.base.model.item.upsale

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface UpsaleOptionItem : ListItem {

    val alias: Upsale.Option.Alias

    val title: TextUiModel

    val details: TextUiModel?

    val isSelected: Boolean

    val hasError: Boolean

    data class Empty(
        override val alias: Upsale.Option.Alias,
        override val title: TextUiModel,
        override val details: TextUiModel?,
        override val isSelected: Boolean,
        override val hasError: Boolean,
    ) : UpsaleOptionItem

    /**
     * Adds price texts to the shared fields; both may be null, so a service can show without any
     * price.
     */
    data class Service(
        override val alias: Upsale.Option.Alias,
        override val title: TextUiModel,
        override val details: TextUiModel?,
        override val isSelected: Boolean,
        override val hasError: Boolean,
        val totalPrice: TextUiModel?,
        val priceDescription: TextUiModel?,
    ) : UpsaleOptionItem
}
