/*
 * Produces the next area view state from the current one for the changes that do not reload the
 * whole area: one section reloaded or marked, a banner closed, collapsed or expanded, the suggest
 * field's text, and the host's infoservice ("black box") loaded or found empty. A state without
 * sections is returned unchanged.
 */
package ru.torbetra.bdui.presentation.reducer

import java.util.UUID
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.presentation.mapper.SectionMapper
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.InfoserviceUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.solution.BlackBox
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BduiViewStateReducer @Inject constructor(
    private val sectionMapper: SectionMapper,
) {

    fun updateSectionStatus(
        sectionUuid: UUID,
        viewState: AreaViewState,
        status: SectionUiModel.Status,
    ): AreaViewState = viewState.mapSections { section ->
        if (section.uuid == sectionUuid) section.copy(status = status) else section
    }

    /**
     * The reloaded section takes the place of the one with the same uuid.
     */
    fun updateSection(section: SectionResult.Data, viewState: AreaViewState): AreaViewState {
        val areaUuid = viewState.areaUuid ?: return viewState
        val mapped = sectionMapper.map(section, areaUuid)
        return viewState.mapSections { if (it.uuid == mapped.uuid) mapped else it }
    }

    fun closeBanner(bannerUuid: UUID, viewState: AreaViewState): AreaViewState =
        viewState.mapBlocks { block -> block.takeUnless { it is BannerUiModel && it.uuid == bannerUuid } }

    fun collapseBanner(bannerUuid: UUID, viewState: AreaViewState): AreaViewState =
        viewState.setBannerCollapsed(bannerUuid, isCollapsed = true)

    fun expandBanner(bannerUuid: UUID, viewState: AreaViewState): AreaViewState =
        viewState.setBannerCollapsed(bannerUuid, isCollapsed = false)

    fun updateSuggestField(viewState: AreaViewState, text: String?): AreaViewState =
        viewState.mapBlocks { block -> if (block is SuggestFieldUiModel) block.copy(text = text) else block }

    /**
     * The host has nothing to show for the infoservice: its block leaves the section.
     */
    fun removeBlackBox(blackBox: BlackBox, viewState: AreaViewState): AreaViewState =
        viewState.mapBlocks { block ->
            block.takeUnless { it is InfoserviceUiModel && it.uuidElement == blackBox.uuidElement }
        }

    /**
     * The host has drawn the infoservice: its section now spaces it like any other block.
     */
    fun updateBlackBoxLoadedStatus(blackBox: BlackBox, viewState: AreaViewState): AreaViewState =
        viewState.mapSections { section ->
            val holdsBlackBox = section.blocks.any {
                it is InfoserviceUiModel && it.uuidElement == blackBox.uuidElement
            }
            if (holdsBlackBox) section.copy(isInfoserviceLoaded = true) else section
        }

    private fun AreaViewState.setBannerCollapsed(bannerUuid: UUID, isCollapsed: Boolean) =
        mapBlocks { block ->
            if (block is BannerUiModel && block.uuid == bannerUuid) {
                block.copy(displayType = Block.Banner.DisplayType.Collapsable(isCollapsed))
            } else {
                block
            }
        }

    private inline fun AreaViewState.mapBlocks(transform: (BlockUiModel) -> BlockUiModel?) =
        mapSections { section -> section.copy(blocks = section.blocks.mapNotNull(transform).toImmutableList()) }

    private inline fun AreaViewState.mapSections(transform: (SectionUiModel) -> SectionUiModel): AreaViewState {
        val sections = sections ?: return this
        return copy(sections = sections.map(transform).toImmutableList())
    }
}
