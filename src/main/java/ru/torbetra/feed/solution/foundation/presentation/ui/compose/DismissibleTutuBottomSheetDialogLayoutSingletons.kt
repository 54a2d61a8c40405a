/*
 * Keeps one composable lambda that shows the dismissible dialog layout with a fixed title and
 * content text and an empty close handler.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.runtime.Composable

object DismissibleTutuBottomSheetDialogLayoutSingletons {

    internal val lambda1: @Composable () -> Unit = {
        DismissibleTutuBottomSheetDialogLayout(
            title = "Заголовок диалога",
            body = "Контент",
            onDismiss = {}
        )
    }
}
