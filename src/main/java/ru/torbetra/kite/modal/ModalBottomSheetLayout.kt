/*
 * Builds a sheet panel as a column with a full-width header, a content box and an optional footer,
 * over a background clipped to the bottom-sheet corner shape. The content lambda is handed the
 * standard side and bottom paddings, so the caller applies them inside its own layout.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.kite.HorizontalSeparator
import ru.torbetra.kite.panel.PanelColors

@Deprecated("Заменен на BottomSheetLayout")
@Composable
public fun ModalBottomSheetLayout(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    subtitle: @Composable (() -> Unit)? = null,
    back: @Composable (ModalHeaderNavButtonScope.() -> Unit)? = null,
    close: @Composable (ModalHeaderNavButtonScope.() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    val sheetShape = ModalBottomSheetDefaults.panelSize.shape(
        ModalBottomSheetDefaults.cornerValues
    )

    Column(
        modifier = modifier
            .background(
                color = PanelColors.primary,
                shape = sheetShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ModalHeader(
            modifier = Modifier.fillMaxWidth(),
            title = title,
            subtitle = subtitle,
            back = back,
            close = close
        )
        // Weight with fill = false lets content keep its own height but caps it at the space left
        // after the header and footer are measured, so a tall body cannot push the footer out.
        Box(
            modifier = Modifier.weight(weight = 1f, fill = false),
            contentAlignment = Alignment.TopStart,
            content = {
                content(ModalDefaults.contentAdditionalPaddings)
            }
        )
        // The separator appears only together with a footer.
        if (footer != null) {
            HorizontalSeparator()
            footer()
        }
    }
}
