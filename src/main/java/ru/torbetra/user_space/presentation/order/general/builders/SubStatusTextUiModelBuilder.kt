/*
 * Turns a domain ColoredText into a sub-status UI model: the text is shown as plain text, and its
 * type picks a semantic content color.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.ColoredText
import ru.torbetra.user_space.presentation.order.general.model.SemanticContentColor
import ru.torbetra.user_space.presentation.order.general.model.SubStatusTextUiModel
import javax.inject.Inject

@ScreenScope
class SubStatusTextUiModelBuilder @Inject constructor() {

    fun build(coloredText: ColoredText): SubStatusTextUiModel {
        return SubStatusTextUiModel(
            text = PlainText(coloredText.text),
            color = when (coloredText.type) {
                // SUCCESS maps to the primary positive color and ALARM to the primary negative
                // color, and no other combination is produced.
                ColoredText.Type.SUCCESS -> SemanticContentColor.POSITIVE_PRIMARY
                ColoredText.Type.ALARM -> SemanticContentColor.NEGATIVE_PRIMARY
            }
        )
    }
}
