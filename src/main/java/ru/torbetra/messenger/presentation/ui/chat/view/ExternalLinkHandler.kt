/*
 * Opens a clicked URL through the UriHandler and then reports the click via onExternalLinkClick.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.UriHandler

private class ExternalLinkHandler(
    private val column: ColumnScope,
    private val onExternalLinkClick: () -> Unit,
    private val uriHandler: UriHandler,
) : (String) -> Unit {

    override fun invoke(url: String) {
        column.apply {
            // A failure to open the URI is swallowed, so the callback still runs.
            runCatching {
                uriHandler.openUri(url)
            }
            onExternalLinkClick()
        }
    }
}
