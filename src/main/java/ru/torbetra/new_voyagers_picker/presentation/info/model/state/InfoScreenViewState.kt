/*
 * Immutable snapshot of what the info screen shows: text lines on top, an optional list of
 * products, each with its selection flag and the Product it stands for, and titled text blocks
 * below.
 */
package ru.torbetra.new_voyagers_picker.presentation.info.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.icon.Icon
import ru.torbetra.new_voyagers_picker.presentation.info.model.Product

internal data class InfoScreenViewState(
    val topInfo: ImmutableList<TextUiModel>,
    val products: ImmutableList<ProductUiModel>?,
    val bottomInfo: ImmutableList<InfoBlock>
) {

    data class ProductUiModel(
        val name: TextUiModel,
        val isSelected: Boolean,
        val hasHorizontalPadding: Boolean,
        val product: Product
    )

    data class Title(
        val text: TextUiModel,
        val icon: Icon
    )

    /**
     * A block's title is nullable, so a block may hold only its text lines.
     */
    data class InfoBlock(
        val title: Title,
        val blocks: ImmutableList<TextUiModel>
    )
}
