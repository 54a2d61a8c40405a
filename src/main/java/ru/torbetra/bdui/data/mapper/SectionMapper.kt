/*
 * Converts a network section into a domain Section wrapped as a successful SectionResult,
 * delegating titles, icons, blocks, action and timestamp to their mappers. The area name received
 * from AreaMapper is forwarded to every block, so block mapping can depend on the enclosing area.
 */
package ru.torbetra.bdui.data.mapper

import ru.torbetra.bdui.data.api.models.section.SectionResponse
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.data.mapper.block.BlockMapper
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Section
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.foundation.solution.ScreenScope
import javax.inject.Inject

@ScreenScope
internal class SectionMapper @Inject constructor(
    private val iconButtonMapper: IconButtonMapper,
    private val blockMapper: BlockMapper,
    private val actionMapper: ActionMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val timestampMapper: TimestampMapper,
) {

    /**
     * Missing icons become an empty list, while blocks for which BlockMapper returns null are
     * dropped, so a response with three blocks where one maps to null yields a section with two;
     * only the light title icon is kept.
     */
    fun map(response: SectionResponse, areaName: AreaName): SectionResult.Data = SectionResult.Data(
        Section(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            name = response.name,
            coloredTitle = response.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = response.coloredSubtitle?.let { coloredTextMapper.map(it) },
            icons = response.icons?.map { iconButtonMapper.map(it) } ?: emptyList(),
            updatedAt = timestampMapper.map(response.updatedAt),
            resourcePath = response.resourcePath.value,
            status = mapStatus(response.status),
            blocks = response.blocks.mapNotNull { blockMapper.map(it, areaName) },
            action = response.action?.let { actionMapper.map(it) },
            titleIcon = response.titleIcon?.light,
            isSticky = response.isSticky,
            isUXFEnabled = response.isUXFEnabled,
        )
    )

    /**
     * Maps each status value to its domain counterpart one to one; a new network status needs a
     * matching branch here.
     */
    private fun mapStatus(status: SectionResponse.Status): Section.Status = when (status) {
        SectionResponse.Status.NORMAL -> Section.Status.NORMAL
        SectionResponse.Status.FAIL -> Section.Status.FAIL
        SectionResponse.Status.STUB -> Section.Status.STUB
    }
}
