/*
 * Builds a route caption from the departure and arrival locality names, shown as plain text and
 * joined by the shared long-dash separator.
 */
package ru.torbetra.user_space.presentation.order.general.builders

import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import javax.inject.Inject

@ScreenScope
class RouteNameLocalityUiModelBuilder @Inject constructor() {

    fun build(
        departureLocalityName: String,
        arrivalLocalityName: String
    ): TextUiModel {
        // The departure name always comes first, so swapping the arguments reverses the direction
        // shown. Empty names are still included, which leaves the separator at the edge of the
        // text.
        return CompositeText(
            *arrayOf(
                PlainText(departureLocalityName),
                PlainText(arrivalLocalityName)
            ),
            separator = UserSpaceDefaultTextModels.longDash
        )
    }
}
