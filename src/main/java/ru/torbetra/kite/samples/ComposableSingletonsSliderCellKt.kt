/*
 * Holds fixed composable lambdas as single shared instances. Two render fixed Russian text.
 * lambda_4 passes those two as label and value to one PrimaryLabelValue row in a
 * LabelValueListScope, leaving the label width unspecified.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.cell.LabelValueListScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.text.Text

/**
 * Each field is set once when the object initialises, so every read returns the same lambda
 * instance.
 */
object `ComposableSingletons$SliderCellKt` {

    /**
     * Empty content that renders nothing.
     */
    @JvmField
    internal val lambda_1: @Composable () -> Unit = {}

    /* ComposableSingletons$SliderCellKt.lambda-2.<anonymous> (SliderCell.kt:22) */
    @JvmField
    internal val lambda_2: @Composable () -> Unit = { Text("Хуже некуда") }

    /* ComposableSingletons$SliderCellKt.lambda-3.<anonymous> (SliderCell.kt:23) */
    @JvmField
    internal val lambda_3: @Composable () -> Unit = { Text("Превосходно") }

    /* ComposableSingletons$SliderCellKt.lambda-4.<anonymous> (SliderCell.kt:21) */
    @JvmField
    internal val lambda_4: @Composable LabelValueListScope.() -> Unit = {
        PrimaryLabelValue(
            label = lambda_2,
            value = lambda_3,
            labelWidth = Dp.Unspecified
        )
    }
}
