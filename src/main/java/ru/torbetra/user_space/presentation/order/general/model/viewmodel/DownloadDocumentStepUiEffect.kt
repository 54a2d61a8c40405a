/*
 * Lists the UI effects of the document download step; each is a stateless data object, so one
 * shared instance serves every emission.
 */
package ru.torbetra.user_space.presentation.order.general.model.viewmodel

sealed interface DownloadDocumentStepUiEffect {
    data object ShowDownloadStartedMessage : DownloadDocumentStepUiEffect

    data object ShowFilePermissionRationalDialog : DownloadDocumentStepUiEffect

    data object ShowFilePermissionDeniedDialog : DownloadDocumentStepUiEffect

    data object ShowDownloadError : DownloadDocumentStepUiEffect
}
