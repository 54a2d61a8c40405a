/*
 * What the screens that show an area ask of it before they lay it out: where the area goes.
 */
package ru.torbetra.bdui.domain

import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.BduiAreaPosition

public interface BduiRepo {
    public suspend fun getAreaPosition(areaName: AreaName): BduiAreaPosition
}
