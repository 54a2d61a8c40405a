/*
 * Defines the kinds of content a bubble can show as a sealed set: text pieces with an optional
 * icon, two button objects, contacts, money transfer info and a refund or fine calculation link.
 */
package ru.torbetra.user_space.presentation.order.general.model

import kotlinx.collections.immutable.ImmutableList

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon

sealed interface BubbleContent {

    /**
     * The icon is optional and null when not given.
     */
    data class Text(
        val values: ImmutableList<TextUiModel>,
        val iconLabel: Icon? = null,
    ) : BubbleContent

    data object DocumentsBtn : BubbleContent, Button

    data object NewOrderBtn : BubbleContent, Button

    data class Contacts(val model: ContactsUiModel) : BubbleContent

    data class MoneyTransferInfo(val model: MoneyTransferUiModel) : BubbleContent

    data class HowCalculatedLink(val type: Type) : BubbleContent {
        enum class Type {
            REFUND, FINE,
        }
    }

    /**
     * Marker shared by the two button objects, so they can be told apart from other content by
     * type.
     */
    interface Button
}
