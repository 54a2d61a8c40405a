/*
 * Shows the viewer's title in the navigation bar, resolving the state's title model into display
 * text during composition.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState

@Composable
internal fun AttachmentViewerNavTitle(state: AttachmentViewerViewState) {
    NavBarTitle(title = { Text(state.title.resolve()) })
}
