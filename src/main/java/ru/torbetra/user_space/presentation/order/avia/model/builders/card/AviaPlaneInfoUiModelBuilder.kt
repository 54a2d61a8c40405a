/*
 * Formats the plane info of an avia card route as a text model. A single plane shows its number,
 * plus its name after a dot separator when a name exists. Several planes show their numbers joined
 * by arrows, in list order.
 */
package ru.torbetra.user_space.presentation.order.avia.model.builders.card

import javax.inject.Inject

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.core.domain.model.order.avia.AviaCard
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels

@ScreenScope
class AviaPlaneInfoUiModelBuilder @Inject constructor() {

    fun build(planeInfo: AviaCard.Route.PlaneInfo): TextUiModel {
        // Used as an expression with no else branch, so these two subtypes must cover every
        // PlaneInfo, and a new subtype needs its own branch here.
        return when (planeInfo) {
            is AviaCard.Route.SinglePlaneInfo -> buildSinglePlaneInfo(planeInfo)
            is AviaCard.Route.MultiplePlanesInfo -> buildMultiplePlanesInfo(planeInfo)
        }
    }

    private fun buildSinglePlaneInfo(planeInfo: AviaCard.Route.SinglePlaneInfo): TextUiModel {
        // A null name returns only the number, so no trailing dot separator appears. With both
        // values the result reads number, dot, name.
        val planeName = planeInfo.planeName ?: return PlainText(planeInfo.planeNumber)

        return CompositeText(
            PlainText(planeInfo.planeNumber),
            PlainText(planeName),
            separator = UserSpaceDefaultTextModels.dot,
        )
    }

    private fun buildMultiplePlanesInfo(planeInfo: AviaCard.Route.MultiplePlanesInfo): TextUiModel {
        // Each plane number becomes one PlainText, so numbers A, B, C read A, arrow, B, arrow, C.
        // An empty list gives a CompositeText with no parts.
        val textModels = planeInfo.planeNumbers.map(::PlainText)

        return CompositeText(
            *textModels.toTypedArray(),
            separator = UserSpaceDefaultTextModels.arrow,
        )
    }
}
