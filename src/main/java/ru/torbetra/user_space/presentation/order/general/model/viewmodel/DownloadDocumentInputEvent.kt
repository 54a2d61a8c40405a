/*
 * Defines the input events of a document download flow, generic over a screen place P; covariance
 * lets an event built for a narrower place pass where events for a wider place are expected.
 */
package ru.torbetra.user_space.presentation.order.general.model.viewmodel

import kotlin.jvm.JvmInline
import ru.torbetra.user_space.presentation.base.ui.permission.CurrentPermissionStatus
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DocumentsScreenPlace

sealed interface DownloadDocumentInputEvent<out P : DocumentsScreenPlace> {
    data class OnDocumentsClick<out P : DocumentsScreenPlace>(
        val documentSelectionInfo: DocumentSelectionInfo<P>,
        val currentPermissionStatus: CurrentPermissionStatus,
    ) : DownloadDocumentInputEvent<P>

    /**
     * As an inline value class it wraps only the selection, so on the JVM it is usually passed as
     * that selection without an extra object.
     */
    @JvmInline
    value class StartDownload<out P : DocumentsScreenPlace>(val documentSelectionInfo: DocumentSelectionInfo<P>) :
        DownloadDocumentInputEvent<P>

    /**
     * Carries no data, yet as a plain class each instance equals only itself.
     */
    class OnPermissionGranted<out P : DocumentsScreenPlace> : DownloadDocumentInputEvent<P>

    class OnPermissionDenied<out P : DocumentsScreenPlace> : DownloadDocumentInputEvent<P>
}
