/*
 * Describes one rate parameter of an accommodation offer: its category, display text, an optional
 * icon and optional detail info. The text and icon each carry their own highlight flag. The detail
 * info is either a table with descriptions or a list of paragraphs, and non-empty string types
 * rule out blank values.
 */
package ru.torbetra.checkout.core.domain.models.offer.accommodation

import ru.torbetra.checkout.core.domain.models.base.TextTable
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class RateInfoParameter(
    val type: Type,
    val text: Text,
    val icon: Icon?,
    val info: Info?,
) {
    enum class Type {
        MEAL,
        POLICIES,
        PAYMENT,
    }

    data class Text(
        val content: NonEmptyString,
        val isHighlighted: Boolean,
    )

    data class Icon(
        val url: NonEmptyString,
        val isHighlighted: Boolean,
    )

    /**
     * Sealed, so a `when` over Info covers exactly Table and Text with no else branch.
     */
    sealed interface Info {
        val title: NonEmptyString?

        data class Table(
            override val title: NonEmptyString?,
            val content: TextTable,
            val descriptions: List<NonEmptyString>,
        ) : Info

        /**
         * Unlike Table's descriptions, paragraphs must hold at least one entry.
         */
        data class Text(
            override val title: NonEmptyString?,
            val paragraphs: NonEmptyList<NonEmptyString>,
        ) : Info
    }
}
