/*
 * Draws a bottom-sheet panel with rounded top corners on the theme's icecream background. The
 * panel holds a header row with the resolved title and an optional close icon, then an 8 dp gap,
 * then the caller's content laid out in a column. Dragging down on the header row is reported
 * through onDragDownAction, so the caller decides whether to dismiss the sheet. The close icon
 * appears only when its state is Enabled, and a tap on it calls that state's onClick.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.LocalTextUiModelFactory
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.user_space.extentions.draggableDown
import ru.torbetra.user_space.presentation.order.general.model.ClickableButtonState
import ru.torbetra.user_space.presentation.order.general.ui.content.icons.CloseIcon
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeader

@Composable
fun BottomSheetDialogLayout(
    title: TextUiModel,
    closeIconState: ClickableButtonState,
    onDragDownAction: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Clipping comes before the background so the fill follows the 16 dp top corners, while the
    // bottom corners stay square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(TutuTheme.colors.icecream)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        // The inner padding keeps the header and content off the panel edges: 16 dp on each side,
        // 20 dp at the top and 12 dp at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The drag-down handler is attached to this header row alone, not to the content
            // placed below it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .draggableDown(onDragDownAction = onDragDownAction),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the title all the width left after the close icon, so a long
                // title wraps instead of pushing the icon off the row.
                GeneralHeader(
                    text = title.resolve(),
                    modifier = Modifier.weight(1f)
                )
                // Any state other than Enabled hides both the icon and its 8 dp spacer, which
                // leaves the title the full row width.
                if (closeIconState is ClickableButtonState.Enabled) {
                    Spacer(modifier = Modifier.width(8.dp))
                    CloseIcon(
                        onClick = { closeIconState.value() }
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The content runs in the Column's scope, so callers can use ColumnScope modifiers
            // such as weight or align.
            content()
        }
    }
}

/**
 * This preview shows only the header, with an enabled close icon, no-op callbacks and empty
 * content.
 */
@Preview
@Composable
private fun BottomSheetDialogLayoutPreview() {
    TutuTheme {
        BottomSheetDialogLayout(
            title = LocalTextUiModelFactory.current.toTextUiModel("There is a header"),
            closeIconState = ClickableButtonState.Enabled { },
            onDragDownAction = { },
            content = { }
        )
    }
}
