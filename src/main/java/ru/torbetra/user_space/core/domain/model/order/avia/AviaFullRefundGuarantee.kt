/*
 * Display content for a full-refund guarantee. Only the title is required; the subtitle,
 * description, link text and dialog may each be null.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

data class AviaFullRefundGuarantee(
    val title: NonEmptyString,
    val subTitle: ColoredText?,
    val description: MarkdownText?,
    val linkText: NonEmptyString?,
    val dialog: Dialog?,
) {

    /**
     * If a dialog is present, it always carries both a title and a description.
     */
    data class Dialog(
        val title: NonEmptyString,
        val description: MarkdownText,
    )
}
