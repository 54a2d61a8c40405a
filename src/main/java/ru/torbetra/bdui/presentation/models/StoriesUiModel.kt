/*
 * Immutable block model carrying a stories area's identifiers and feed string.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID

data class StoriesUiModel(
    val areaName: String,
    val areaUuid: UUID?,
    val uuidElement: UUID,
    override val uuid: UUID,
    val feed: String
): BlockUiModel
