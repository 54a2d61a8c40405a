/*
 * Converts the full refund guarantee domain model into its screen model, wrapping each text as
 * plain or markdown text. It follows the same shape as the extra luggage mapping and adds a
 * subtitle.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaFullRefundGuarantee
import ru.torbetra.user_space.presentation.order.avia.model.AviaFullRefundGuaranteeUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralMarkdownDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

@ScreenScope
class AviaFullRefundGuaranteeUiModelBuilder @Inject constructor() {

    fun build(model: AviaFullRefundGuarantee): AviaFullRefundGuaranteeUiModel =
        AviaFullRefundGuaranteeUiModel(
            title = PlainText(model.title),
            coloredText = model.subTitle?.text?.let { PlainText(it) },
            description = model.description?.let { MarkdownTextUiModel(it) },
            linkText = model.linkText?.let { PlainText(it) },
            dialog = model.dialog?.let {
                // A present dialog becomes a markdown dialog whose title is plain text and whose
                // description is markdown.
                GeneralMarkdownDialogUiModel(
                    title = PlainText(it.title),
                    description = MarkdownTextUiModel(it.description),
                )
            },
        )
}
