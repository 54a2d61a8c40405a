package ru.torbetra.messenger.presentation.ui.viewer.intent

/**
 * Inputs into the attachment viewer screen; the solution sends it none.
 */
sealed interface AttachmentViewerScreenInput
