/*
 * A banner as the screen draws it. A collapsable banner that is collapsed shows its title only.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.foundation.presentation.model.ColorUiModel

/**
 * The reducer finds a banner by uuid and copies it with a new displayType to collapse or expand
 * it. uuidElement defaults to a random UUID, so two otherwise equal models built without one never
 * compare equal.
 */
data class BannerUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val backgroundColor: ColorUiModel,
    val displayType: Block.Banner.DisplayType,
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val buttons: ImmutableList<ButtonUiModel>?,
    val mainImageUrl: String?,
    val backgroundPatternUrl: String?,
    val badgeImageUrl: String?,
    val impressionDurationMs: Int,
    val action: Action? = null,
) : BlockUiModel {

    /**
     * Only a Collapsable with value true counts as collapsed; AlwaysVisible and Closeable fail the
     * safe cast, give null, and so read as expanded.
     */
    val isCollapsed: Boolean
        get() = (displayType as? Block.Banner.DisplayType.Collapsable)?.value == true

    val isExpanded: Boolean
        get() = !isCollapsed
}
