/*
 * Converts an API button into the domain Button. Text and icon are copied as they are, while style
 * and action go through exhaustive when expressions, so a new API variant won't compile until it
 * is mapped here.
 */
package ru.torbetra.story.data.mapper

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.model.ButtonApiModel
import ru.torbetra.story.domain.model.Button

@SolutionScope
class ButtonModelMapper @Inject constructor() {
    fun map(button: ButtonApiModel) = Button(
        text = button.text,
        action = map(button.action),
        icon = button.icon,
        style = when (button.style) {
            ButtonApiModel.Style.DARK -> Button.Style.DARK
            ButtonApiModel.Style.LIGHT -> Button.Style.LIGHT
        },
    )

    /**
     * A Deeplink carries its url and linkType forward as type; Next and Close carry no data.
     */
    private fun map(action: ButtonApiModel.Action) = when (action) {
        is ButtonApiModel.Action.Deeplink -> Button.Action.Deeplink(
            url = action.url,
            linkType = action.linkType,
        )
        is ButtonApiModel.Action.Next -> Button.Action.Next
        is ButtonApiModel.Action.Close -> Button.Action.Close
    }
}
