/*
 * Block holding immutable filter items, where uuidElement defaults to a fresh random UUID for each
 * instance.
 */
package ru.torbetra.bdui.presentation.models

import java.util.UUID
import kotlinx.collections.immutable.ImmutableList

data class FilterBarUiModel(
    override val uuid: UUID,
    val uuidElement: UUID = UUID.randomUUID(),
    val filters: ImmutableList<FilterItemUiModel>,
) : BlockUiModel
