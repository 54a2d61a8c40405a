/*
 * Turns a banner block response into a domain Banner, or drops it. The display type is decided
 * first, from the server's display style and the per-area visibility stored in
 * BannersVisibilityCache. A closable banner that the cache reports as not visible yields null, so
 * it is left out of the screen. Only the light variants of the colour, pattern, image and badge
 * are used. Titles, buttons and the action go through their own injected mappers.
 */
package ru.torbetra.bdui.data.mapper.block

import javax.inject.Inject
import ru.torbetra.bdui.data.api.models.block.BlockResponse
import ru.torbetra.bdui.data.mapper.ButtonMapper
import ru.torbetra.bdui.data.mapper.ColoredTextMapper
import ru.torbetra.bdui.data.mapper.action.ActionMapper
import ru.torbetra.bdui.data.persistence.BannersVisibilityCache
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.atoms.Background
import ru.torbetra.bdui.domain.models.atoms.HexColor
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BannerMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val bannersVisibilityCache: BannersVisibilityCache,
    private val actionMapper: ActionMapper,
) {
    /**
     * A null return comes only from mapDisplayType; every other optional field simply maps to null
     * when absent.
     */
    fun map(response: BlockResponse.BannerResponse, areaName: AreaName): Block.Banner? {
        val displayType =
            mapDisplayType(response, areaName) ?: return null

        return Block.Banner(
            uuid = response.uuid,
            uuidElement = response.uuidElement,
            background =
                Background(
                    color = HexColor(response.background.color.light),
                    patternUrl = response.background.pattern?.light,
                ),
            displayType = displayType,
            coloredTitle = response.coloredTitle?.let(coloredTextMapper::map),
            coloredSubtitle = response.coloredSubtitle?.let(coloredTextMapper::map),
            buttons = response.buttons?.map(buttonMapper::map)?.toNonEmptyListOrNull(),
            mainImageUrl = response.image?.light,
            badgeImageUrl = response.badge?.light,
            impressionDurationMs = response.impressionDurationMs ?: 0,
            action = response.action?.let(actionMapper::map),
        )
    }

    private fun mapDisplayType(
        bannerResponse: BlockResponse.BannerResponse,
        areaName: AreaName,
    ) =
        when (bannerResponse.displayStyle) {
            BlockResponse.BannerResponse.DisplayStyle.ALWAYS_VISIBLE -> Block.Banner.DisplayType.AlwaysVisible
            // The Collapsable argument is the inverse of the cache's visibility. For example,
            // isVisible returning true gives Collapsable(false), and false gives
            // Collapsable(true). Collapsable banners are therefore always kept.
            BlockResponse.BannerResponse.DisplayStyle.COLLAPSABLE ->
                Block.Banner.DisplayType.Collapsable(
                    !bannersVisibilityCache.isVisible(
                        bannerUuid = bannerResponse.uuid,
                        areaName = areaName,
                    ),
                )
            // A closable banner is kept only while the cache reports it visible for this uuid and
            // area. Otherwise the null propagates out of map.
            BlockResponse.BannerResponse.DisplayStyle.CLOSABLE ->
                if (bannersVisibilityCache.isVisible(bannerResponse.uuid, areaName)) {
                    Block.Banner.DisplayType.Closeable
                } else {
                    null
                }
        }
}
