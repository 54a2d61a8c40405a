/*
 * A navigation bar block and its items.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.atoms.ImageUrl

data class NavBarUiModel(
    override val uuid: UUID = UUID.randomUUID(),
    val uuidElement: UUID,
    val items: ImmutableList<NavBarItemUiModel>,
) : BlockUiModel

/**
 * An item takes clicks only while it is enabled and has an action.
 */
data class NavBarItemUiModel(
    val uuid: UUID = UUID.randomUUID(),
    val uuidElement: UUID = UUID.randomUUID(),
    val coloredText: ColoredTextUiModel?,
    val icon: ImageUrl? = null,
    val action: Action?,
    val isEnabled: Boolean = true,
    val isNew: Boolean = false,
)
