/*
 * Shows a modal bottom sheet with a resolved title, a close button and a scrollable markdown body.
 * The caller owns the SheetState and the dismiss callback, and both the sheet's own dismissal and
 * the close button lead to that one callback.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.modal.ModalHeader
import ru.torbetra.kite.modal.ModalHeaderDefaults
import ru.torbetra.kite.modal.CloseButton
import ru.torbetra.kite.text.Text
import ru.torbetra.user_space.presentation.base.ui.GeneralModalBottomSheet
import ru.torbetra.user_space.presentation.base.ui.defaults.rememberMarkdownSettings
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextBlock
import ru.torbetra.user_space.presentation.order.general.model.MarkdownTextUiModel

/**
 * The close button in the header calls the same onDismissRequest that the sheet receives, so every
 * way of closing ends in one caller-side handler.
 */
@Composable
internal fun GeneralMarkdownInfoBottomSheet(
    title: TextUiModel,
    description: MarkdownTextUiModel,
    state: SheetState,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet's paddingValues are first marked as consumed insets, so nested content does not
    // add them again, and are then applied as padding. Because verticalScroll comes after the
    // padding, only the area inside the padding scrolls, and a long description scrolls instead of
    // overflowing.
    GeneralModalBottomSheet(
        state = state,
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        header = {
            ModalHeader(
                title = {
                    Text(text = title.resolve())
                },
                action = {
                    ModalHeaderDefaults.CloseButton(
                        onClick = onDismissRequest
                    )
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is a TextUiModel resolved at composition, while description is a
            // markdown string. The markdown settings are remembered across recompositions.
            MarkdownTextBlock(
                text = description,
                settings = rememberMarkdownSettings()
            )
        }
    }
}
