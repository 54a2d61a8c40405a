/*
 * Immutable suggest-field block model; text is null unless given.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class SuggestFieldUiModel(
    val uuidElement: UUID,
    override val uuid: UUID,
    val text: String? = null
) : BlockUiModel
