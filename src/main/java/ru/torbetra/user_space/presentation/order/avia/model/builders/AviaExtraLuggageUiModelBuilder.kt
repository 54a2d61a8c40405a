/*
 * Converts the extra luggage domain model into its screen model, wrapping each text as plain or
 * markdown text.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaExtraLuggage
import ru.torbetra.user_space.presentation.order.avia.model.AviaExtraLuggageUiModel
import ru.torbetra.user_space.presentation.order.general.model.GeneralMarkdownDialogUiModel
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

@ScreenScope
class AviaExtraLuggageUiModelBuilder @Inject constructor() {

    /**
     * Title is always set; description, link text and dialog stay null when absent, and a present
     * dialog takes its title as plain text and its description as markdown.
     */
    fun build(model: AviaExtraLuggage): AviaExtraLuggageUiModel = AviaExtraLuggageUiModel(
        title = PlainText(model.title),
        description = model.description?.let { MarkdownTextUiModel(it) },
        linkText = model.linkText?.let { PlainText(it) },
        dialog = model.dialog?.let {
            GeneralMarkdownDialogUiModel(
                title = PlainText(it.title),
                description = MarkdownTextUiModel(it.description),
            )
        },
    )
}
