/*
 * Routes a block response to the mapper for its subtype and returns the domain Block it produces.
 * Only the banner branch receives the area name, because banner visibility is looked up per area.
 * The result is nullable so that a dropped banner can be skipped by the caller.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BlockMapper @Inject constructor(
    private val bannerMapper: BannerMapper,
    private val carouselMapper: CarouselMapper,
    private val gridMapper: GridMapper,
    private val infoserviceMapper: InfoserviceMapper,
    private val storiesMapper: StoriesMapper,
    private val navBarMapper: NavBarMapper,
    private val errorSectionDataToDomainMapper: ErrorSectionDataToDomainMapper,
    private val juicyOffersSuggestMapper: JuicyOffersSuggestMapper,
    private val filterBarMapper: FilterBarMapper,
) {
    /**
     * The when has no else branch, so every BlockResponse subtype needs a branch. Callers must
     * handle null; among the mappers shown, BannerMapper is the one that returns it.
     */
    fun map(
        response: BlockResponse,
        areaName: AreaName,
    ): Block? =
        when (response) {
            is BlockResponse.BannerResponse -> bannerMapper.map(response, areaName)
            is BlockResponse.CarouselResponse -> carouselMapper.map(response)
            is BlockResponse.GridResponse -> gridMapper.map(response)
            is BlockResponse.InfoserviceResponse -> infoserviceMapper.map(response)
            is BlockResponse.StoriesResponse -> storiesMapper.map(response)
            is BlockResponse.NavBarResponse -> navBarMapper.map(response)
            is BlockResponse.ErrorResponse -> errorSectionDataToDomainMapper.map(response)
            is BlockResponse.JuicyOffersSuggestResponse -> juicyOffersSuggestMapper.map(response)
            is BlockResponse.FilterBarResponse -> filterBarMapper.map(response)
        }
}
