/*
 * Turns a domain error block into an error UI model holding a status block built from the block's
 * title, subtitle, first button, icon and background color. Any of these parts that is null in the
 * block stays null in the status block.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.ColoredText
import ru.torbetra.bdui.presentation.models.ErrorUiModel
import ru.torbetra.bdui.presentation.models.StatusBlockUiModel
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class ErrorBlockMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
) {

    fun map(errorSection: Block.Error) = ErrorUiModel(
        uuid = errorSection.uuid,
        model = StatusBlockUiModel(
            title = errorSection.coloredTitle.toStatusBlockText(),
            subtitle = errorSection.coloredSubtitle.toStatusBlockText(),
            button = errorSection.buttons?.let { elements ->
                val button = buttonMapper.map(elements.first())
                StatusBlockUiModel.Button.Configurable(button)
            },
            icon = errorSection.icon?.let(StatusBlockUiModel.Icon::Url),
            background = errorSection.background?.let {
                StatusBlockUiModel.Background.Color(PlainColor(it.color.value))
            },
        ),
    )

    private fun ColoredText?.toStatusBlockText() = this?.let {
        // The text is wrapped as plain text, but its color passes through unchanged, unlike the
        // background color, which is wrapped in PlainColor.
        StatusBlockUiModel.Text(PlainText(it.text), it.color)
    }
}
