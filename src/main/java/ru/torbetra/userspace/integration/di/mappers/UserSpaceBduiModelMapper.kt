/*
 * Converts between the user-space area model and the BDUI domain models. An area becomes an
 * AreaName built from the area's name, and a BDUI position type is reduced to the smaller
 * user-space position set.
 */
package ru.torbetra.userspace.integration.di.mappers

import javax.inject.Inject

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPosition
import ru.torbetra.bdui.domain.models.BduiAreaPositionType
import ru.torbetra.user_space.bdui.UserSpaceBduiArea
import ru.torbetra.user_space.bdui.UserSpaceBduiAreaPosition

class UserSpaceBduiModelMapper @Inject constructor() {

    fun mapAreaNameForBdui(area: UserSpaceBduiArea): AreaName {
        return AreaName(area.name)
    }

    fun mapAreaPositionForUserSpace(areaPosition: BduiAreaPosition): UserSpaceBduiAreaPosition {
        return when (areaPosition.type) {
            BduiAreaPositionType.Top -> UserSpaceBduiAreaPosition.TOP
            BduiAreaPositionType.Middle -> UserSpaceBduiAreaPosition.MIDDLE
            // Only Top and Middle have user-space counterparts, so Bottom and every other type
            // become UNKNOWN. Because this `when` has no else branch, adding a new
            // BduiAreaPositionType forces a mapping choice here.
            BduiAreaPositionType.Bottom,
            BduiAreaPositionType.Custom,
            BduiAreaPositionType.Full,
            BduiAreaPositionType.Unknown,
            -> UserSpaceBduiAreaPosition.UNKNOWN
        }
    }
}
