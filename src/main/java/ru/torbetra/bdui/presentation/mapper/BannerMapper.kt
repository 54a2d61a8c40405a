/*
 * Converts a domain banner block into its UI model. Titles go through the colored-text mapper and
 * buttons through the button mapper, while identifiers, images, timing and action are copied
 * unchanged.
 */
package ru.torbetra.bdui.presentation.mapper

import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder
import ru.torbetra.foundation.presentation.model.PlainColor
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BannerMapper @Inject constructor(
    private val buttonMapper: ButtonMapper,
    private val coloredTextMapper: ColoredTextMapper,
) {
    fun map(banner: Block.Banner) = BannerUiModel(
        uuid = banner.uuid,
        uuidElement = banner.uuidElement,
        backgroundColor = PlainColor(banner.background.color.value),
        displayType = banner.displayType,
        coloredTitle = banner.coloredTitle?.let { coloredTextMapper.map(it) },
        coloredSubtitle = banner.coloredSubtitle?.let { coloredTextMapper.map(it) },
        buttons = banner.buttons?.mapTo(immutableListBuilder()) { buttonMapper.map(it) }?.build(),
        mainImageUrl = banner.mainImageUrl,
        backgroundPatternUrl = banner.background.patternUrl,
        badgeImageUrl = banner.badgeImageUrl,
        impressionDurationMs = banner.impressionDurationMs,
        action = banner.action,
    )
}
