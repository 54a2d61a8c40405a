/*
 * Defines a closed set of form-group size presets, each bundling a border width, gaps and the
 * matching button and input sizes. A composition local provides one preset to the surrounding UI
 * and falls back to the 500 preset when none is provided.
 */
package ru.torbetra.kite.formgroup

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.input.InputSize

/**
 * The private constructor limits instances to the three presets below, which toString depends on.
 */
class FormGroupSize private constructor(
    internal val borderWidth: Dp,
    internal val verticalGap: Dp,
    internal val horizontalGap: Dp,
    internal val buttonSize: ButtonSize,
    internal val inputSize: InputSize,
) {
    companion object {
        @JvmStatic
        val _500 = FormGroupSize(
            borderWidth = 1.dp,
            verticalGap = 8.dp,
            horizontalGap = 8.dp,
            buttonSize = ButtonSize._500,
            inputSize = InputSize._500,
        )

        @JvmStatic
        val _600 = FormGroupSize(
            borderWidth = 1.dp,
            verticalGap = 8.dp,
            horizontalGap = 8.dp,
            buttonSize = ButtonSize._600,
            inputSize = InputSize._600,
        )

        @JvmStatic
        val _700 = FormGroupSize(
            borderWidth = 1.dp,
            verticalGap = 8.dp,
            horizontalGap = 8.dp,
            buttonSize = ButtonSize._700,
            inputSize = InputSize._700,
        )

        /**
         * Lists the presets in ascending order, from 500 to 700.
         */
        @JvmStatic
        internal val entries = listOf(_500, _600, _700)
    }

    /**
     * Compares by reference, since equals is not overridden, so any instance that is neither _500
     * nor _600 prints "700".
     */
    override fun toString(): String = when (this) {
        _500 -> "500"
        _600 -> "600"
        else -> "700"
    }
}

val LocalFormGroupSize = compositionLocalOf { FormGroupSize._500 }
