/*
 * Holds fixed composable lambdas as fields of one object, so each call site reuses the same
 * instance. lambda3 renders the closable dialog layout and uses lambda2 as its body.
 */
package ru.torbetra.feed.solution.foundation.presentation.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.icon.TutuIcon
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

object ClosableTutuBottomSheetDialogLayoutSingletons {

    /**
     * Draws the cross outline icon at 24 dp with no content description.
     */
    internal val lambda1: @Composable () -> Unit = {
        TutuIcon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }

    internal val lambda2: @Composable ColumnScope.() -> Unit = {
        Text(text = "Контент")
    }

    /**
     * Passes lambda2 by reference and an empty close handler, so pressing close changes nothing.
     */
    internal val lambda3: @Composable () -> Unit = {
        ClosableTutuBottomSheetDialogLayout(
            title = "Заголовок диалога",
            onCloseClicked = {},
            content = lambda2
        )
    }
}
