/*
 * Builds the UI model of one section from a loaded section result, mapping its texts, image
 * buttons, status and blocks, and copying its identifiers, analytics name, action and flags. Each
 * block is sent by its type to the matching block mapper. The area UUID given by the caller
 * reaches only the infoservice and stories mappers.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.Section
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.domain.models.atoms.ImageButton
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class SectionMapper @Inject constructor(
    private val bannerMapper: BannerMapper,
    private val carouselMapper: CarouselMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val gridMapper: GridMapper,
    private val navBarMapper: NavBarMapper,
    private val errorSectionDomainToUiMapper: ErrorBlockMapper,
    private val infoserviceMapper: InfoserviceMapper,
    private val storiesMapper: StoriesMapper,
    private val filterBarMapper: FilterBarMapper,
    private val suggestFieldMapper: SuggestFieldMapper,
) {
    fun map(
        sectionData: SectionResult.Data,
        areaUuid: UUID
    ): SectionUiModel {
        val section = sectionData.section
        return SectionUiModel(
            uuid = section.uuid,
            uuidElement = section.uuidElement,
            analytics = section.name,
            coloredTitle = section.coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = section.coloredSubtitle?.let { coloredTextMapper.map(it) },
            imgButtons = section.icons.mapTo(immutableListBuilder(), ::mapImgButton).build(),
            status = when (section.status) {
                // Each domain status maps to the UI status of the same name. Because this when
                // must be exhaustive, a new domain status will not compile until a branch is added
                // here.
                Section.Status.NORMAL -> SectionUiModel.Status.NORMAL
                Section.Status.FAIL -> SectionUiModel.Status.FAIL
                Section.Status.STUB -> SectionUiModel.Status.STUB
            },
            blocks = section.blocks.mapNotNullTo(immutableListBuilder()) { mapBlock(it, areaUuid) }.build(),
            action = section.action,
            isSticky = section.isSticky,
            isUXFEnabled = section.isUXFEnabled,
        )
    }

    /**
     * Wraps the raw image URL in ImageUrl; the action passes through unchanged.
     */
    private fun mapImgButton(button: ImageButton) =
        ImageButtonUiModel(imgUrl = ImageUrl(button.imgUrl), action = button.action)

    /**
     * Blocks keep their order in the section, and a null result is left out of the list by the
     * caller's mapNotNullTo. The when is an expression with no else branch, so a new block type
     * needs a branch here before the code compiles.
     */
    private fun mapBlock(block: Block, areaUuid: UUID): BlockUiModel? = when (block) {
        is Block.Banner -> bannerMapper.map(block)
        is Block.Carousel -> carouselMapper.map(block)
        is Block.Infoservice -> infoserviceMapper.map(block, areaUuid)
        is Block.Stories -> storiesMapper.map(block, areaUuid)
        is Block.Grid -> gridMapper.map(block)
        is Block.NavBar -> navBarMapper.map(block)
        is Block.FilterBar -> filterBarMapper.map(block)
        is Block.SuggestField -> suggestFieldMapper.map(block)
        is Block.Error -> errorSectionDomainToUiMapper.map(block)
    }
}
