/*
 * Turns the raw position type string and optional index from a response into a BduiAreaPosition.
 */
package ru.torbetra.bdui.data.mapper

import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class BduiAreaPositionMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so "Top" or any unlisted value becomes Unknown; the
     * index passes through unchanged, including null.
     */
    fun map(positionType: String, positionIndex: Int?): BduiAreaPosition = with(BduiAreaPosition) {
        BduiAreaPosition(
            type = when (positionType) {
                "top" -> BduiAreaPositionType.Top
                "middle" -> BduiAreaPositionType.Middle
                "bottom" -> BduiAreaPositionType.Bottom
                "full" -> BduiAreaPositionType.Full
                "custom" -> BduiAreaPositionType.Custom
                else -> BduiAreaPositionType.Unknown
            },
            index = positionIndex,
        )
    }
}
