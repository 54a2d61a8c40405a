/*
 * Stores composable lambdas in one object. lambda3 builds the dialog-with-actions layout by giving
 * it lambda1 for the actions slot and lambda2 for the content slot.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TutuBottomSheetDialogWithActionsLayoutSingletons {

    /**
     * Both button handlers are empty, so accept and dismiss clicks do nothing.
     */
    internal val lambda1: @Composable ColumnScope.() -> Unit = {
        ActiveWithDismissActions(
            activeButtonString = "Action",
            onActiveClick = {},
            dismissButtonString = "Cancel",
            onDismissClick = {}
        )
    }

    internal val lambda2: @Composable ColumnScope.() -> Unit = {
        Text("Some content")
    }

    internal val lambda3: @Composable () -> Unit = {
        TutuBottomSheetDialogWithActionsLayout(
            title = "Dialog title",
            actions = lambda1,
            content = lambda2
        )
    }
}
