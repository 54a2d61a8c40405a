/*
 * Lays out form controls in a row or column after publishing the input and button sizes of one
 * FormGroupSize through composition locals, so nested inputs and buttons take the group size
 * without being passed it.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.input.LocalInputSize

/**
 * Size falls back to the enclosing LocalFormGroupSize, and the default arrangement is derived from
 * that size, so overriding size also changes the default spacing.
 */
@Composable
fun SeparateFormGroupRow(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    horizontalArrangement: Arrangement.Horizontal = SeparateFormGroupDefaults.horizontalArrangement(size),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(
        LocalInputSize provides size.inputSize,
        LocalButtonSize provides size.buttonSize,
    ) {
        // Min intrinsic height makes the row as tall as its tallest child's minimum height, so
        // children that fill max height end up equally tall.
        Row(
            modifier.height(IntrinsicSize.Min),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
        ) {
            content()
        }
    }
}

@Composable
fun SeparateFormGroupColumn(
    modifier: Modifier = Modifier,
    size: FormGroupSize = LocalFormGroupSize.current,
    verticalArrangement: Arrangement.Vertical = SeparateFormGroupDefaults.verticalArrangement(size),
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit,
) {
    CompositionLocalProvider(
        LocalInputSize provides size.inputSize,
        LocalButtonSize provides size.buttonSize,
    ) {
        // Min intrinsic width sizes the column to its widest child's minimum, so children filling
        // max width share one width.
        Column(
            modifier.width(IntrinsicSize.Min),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
        ) {
            content()
        }
    }
}
