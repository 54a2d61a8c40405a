/*
 * Lists the outputs the viewer screen can emit; OnClose is the only one.
 */
package ru.torbetra.messenger.presentation.ui.viewer.intent

sealed interface AttachmentViewerScreenOutput {
    data object OnClose : AttachmentViewerScreenOutput
}
