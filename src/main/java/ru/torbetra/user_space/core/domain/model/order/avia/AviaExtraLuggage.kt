/*
 * Immutable value for an extra-luggage entry: a required non-empty title plus optional
 * description, link text and dialog.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

data class AviaExtraLuggage(
    val title: NonEmptyString,
    val description: MarkdownText?,
    val linkText: NonEmptyString?,
    val dialog: Dialog?,
) {
    /**
     * Unlike the outer entry, both title and description are required here.
     */
    data class Dialog(
        val title: NonEmptyString,
        val description: MarkdownText,
    )
}
