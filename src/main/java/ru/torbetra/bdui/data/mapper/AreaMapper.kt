/*
 * Converts a network area response into the domain Area, handing each section to SectionMapper
 * along with the area's name, and the position fields to BduiAreaPositionMapper.
 */
package ru.torbetra.bdui.data.mapper

import ru.torbetra.bdui.data.api.models.area.AreaResponse
import ru.torbetra.bdui.domain.models.Area
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class AreaMapper @Inject constructor(
    private val sectionMapper: SectionMapper,
    private val bduiAreaPositionMapper: BduiAreaPositionMapper,
) {

    /**
     * Keeps only the light background colour and always marks the area as sourced from the
     * network.
     */
    fun map(response: AreaResponse): Area = Area(
        uuid = response.uuid,
        name = response.name,
        sections = response.sections.map { sectionMapper.map(it, areaName = AreaName(response.name)) },
        source = Area.Source.Network,
        position = bduiAreaPositionMapper.map(response.positionType, response.positionIndex),
        backgroundColor = HexColor(response.backgroundColor.light),
    )
}
