/*
 * Supplies a ColumnScope body with one material Text, which the BottomSheetDialogLayout lambda
 * passes in as its content.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val BottomSheetDialogLayoutSampleContent: @Composable ColumnScope.() -> Unit = {
        Text(text = "Тут контент")
    }
