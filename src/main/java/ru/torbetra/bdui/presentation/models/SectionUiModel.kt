/*
 * A section as the screen draws it: title row, status and blocks.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.bdui.domain.models.Action

/**
 * The reducer matches sections by uuid and copies them to change status, blocks or
 * isInfoserviceLoaded. isInfoserviceLoaded starts false, and updateBlackBoxLoadedStatus sets it
 * true for the section whose blocks hold the loaded infoservice.
 */
data class SectionUiModel(
    val uuid: UUID,
    val uuidElement: UUID,
    val analytics: String,
    val coloredTitle: ColoredTextUiModel?,
    val coloredSubtitle: ColoredTextUiModel?,
    val imgButtons: ImmutableList<ImageButtonUiModel> = persistentListOf(),
    val status: Status,
    val blocks: ImmutableList<BlockUiModel>,
    val action: Action? = null,
    val isSticky: Boolean? = null,
    val isUXFEnabled: Boolean? = null,
    val isInfoserviceLoaded: Boolean = false,
) {
    /**
     * Mirrors the domain Section.Status, value for value.
     */
    enum class Status {
        NORMAL, FAIL, STUB
    }
}
