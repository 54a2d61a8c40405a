/*
 * Wraps an immutable map from each key text to a list of texts, handing every map operation to it
 * by delegation under its own distinct type.
 */
package ru.torbetra.checkout.ui.info_table.state

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import ru.torbetra.foundation.presentation.model.TextUiModel

@JvmInline
internal value class TableUiModel(
    private val content: ImmutableMap<TextUiModel, ImmutableList<TextUiModel>>,
) : ImmutableMap<TextUiModel, ImmutableList<TextUiModel>> by content
