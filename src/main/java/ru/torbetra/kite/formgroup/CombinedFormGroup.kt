/*
 * Lays out form controls as one joined group, in a row or a column, where neighbouring children
 * overlap by the group's border width. Both layouts pass the group's input and button sizes down
 * through composition locals. They then hand content a remembered wrapper built from the layout
 * scope and the base shape. The default shape is computed from the size argument, so passing only
 * a size still gives matching corners.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.input.LocalInputSize

/**
 * Строка составного элемента.
 *
 * @param modifier [Modifier] из вне.
 * @param size размер компонента, описывающий высоту и ширину минимального элемента, отступы, скругления и размер шрифта
 * @param shape базовая форма специального input. Из неё как из шаблона будет строиться форма для соединения элементов
 * @param content сборщик компонета, предоставляющий доступ к [RowScope] и создающий обёртки для соединяемых компонентов
 */
@Composable
public fun CombinedFormGroupRow(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    shape: CornerBasedShape = CombinedFormGroupDefaults.baseShape(size),
    content: @Composable CombinedFormGroupRowScope.() -> Unit,
) {
    // The negative spacing starts each child one border width before the previous one ends, so
    // with a 1.dp border two neighbouring outlines merge into one 1.dp line. IntrinsicSize.Min
    // sets the row height to the largest minimum intrinsic height among the children.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(-size.borderWidth),
        verticalAlignment = Alignment.Top,
    ) {
        // Descendants that read LocalInputSize or LocalButtonSize get the values derived from the
        // group size, not any outer value.
        CompositionLocalProvider(
            LocalInputSize provides size.inputSize,
            LocalButtonSize provides size.buttonSize,
        ) {
            // The key is only shape, so one wrapper instance survives recompositions until another
            // shape is passed. Here this is still the Row's RowScope.
            val wrapper = remember(shape) {
                CombinedFormGroupRowScopeWrapper(
                    this,
                    shape
                )
            }
            content(wrapper)
        }
    }
}

/**
 * Столбец составного элемента.
 *
 * @param modifier [Modifier] из вне.
 * @param size размер компонента, описывающий высоту и ширину минимального элемента, отступы, скругления и размер шрифта
 * @param shape базовая форма специального input. Из неё как из шаблона будет строить форма для соединения элементов
 * @param content сборщик компонета, предоставляющий доступ к [ColumnScope] и создающий обёртки для соединяемых компонентов
 */
@Composable
fun CombinedFormGroupColumn(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    shape: CornerBasedShape = CombinedFormGroupDefaults.baseShape(size),
    content: @Composable CombinedFormGroupColumnScope.() -> Unit,
) {
    // This is the same overlap as the row, along the vertical axis. The width is set to the
    // children's largest minimum intrinsic width.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(-size.borderWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CompositionLocalProvider(
            LocalInputSize provides size.inputSize,
            LocalButtonSize provides size.buttonSize,
        ) {
            // The wrapper captures the Column's ColumnScope and is rebuilt only when shape
            // changes.
            val wrapper = remember(shape) {
                CombinedFormGroupColumnScopeWrapper(
                    this,
                    shape
                )
            }
            content(wrapper)
        }
    }
}
