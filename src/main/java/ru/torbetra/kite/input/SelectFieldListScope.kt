/*
 * Base for scopes that lay out a select field's item list as a column. Each scope gives its items
 * a cell size and contrast taken from the input size, plus a selectItem modifier for click
 * handling. Equality and hashing depend only on those two cell values.
 */
package ru.torbetra.kite.input

import ru.torbetra.kite.indication.background
import ru.torbetra.kite.dropdown.DropdownScope
import ru.torbetra.kite.dropdown.DropdownContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize

abstract class SelectFieldListScope internal constructor(inputSize: InputSize) :
    ColumnScope {
    internal open val cellSize: CellSize = inputSize.cellSize

    internal open val cellContrast: CellContrast = inputSize.cellContrast

    abstract fun Modifier.selectItem(
        interactionSource: MutableInteractionSource? = null,
        isEnabled: Boolean = true,
        onClick: () -> Unit
    ): Modifier

    /**
     * Any two scopes with equal cell size and contrast are equal, whatever their subclass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectFieldListScope) return false
        if (cellSize != other.cellSize) return false
        if (cellContrast != other.cellContrast) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cellSize.hashCode()
        result = 31 * result + cellContrast.hashCode()
        return result
    }
}

/** The list of a select field's dropdown: an item is a dropdown item that takes clicks. */
internal class DropdownListScope(
    columnScope: ColumnScope,
    inputSize: InputSize,
    private val dropdownScope: DropdownScope,
) : SelectFieldListScope(inputSize), ColumnScope by columnScope {
    private val contentScope = DropdownContentScope(inputSize.dropdownSize)

    override fun Modifier.selectItem(
        interactionSource: MutableInteractionSource?,
        isEnabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = with(contentScope) { dropdownItem(interactionSource, isEnabled, onClick) }

    override fun equals(other: Any?): Boolean =
        super.equals(other)

    override fun hashCode(): Int = super.hashCode()
}

/** A select list shown in place: an item takes clicks with the kite background indication. */
internal class PlainListScope(
    columnScope: ColumnScope,
    inputSize: InputSize,
) : SelectFieldListScope(inputSize), ColumnScope by columnScope {
    override fun Modifier.selectItem(
        interactionSource: MutableInteractionSource?,
        isEnabled: Boolean,
        onClick: () -> Unit,
    ): Modifier = clickable(
        interactionSource = interactionSource,
        indication = background(),
        enabled = isEnabled,
        onClick = onClick,
    )
}
