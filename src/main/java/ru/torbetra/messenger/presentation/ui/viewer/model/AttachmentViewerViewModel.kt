/*
 * Drives a screen that downloads one chat attachment, described by the screen config, and shows it
 * either as an image or as rendered PDF page images. Loading starts in init and again on retry:
 * the state moves to loading, the attachment is downloaded, and the reducer turns the outcome into
 * an image, PDF pages or an error state. Share, download and close actions emit one-shot UI
 * effects or a screen output and do not change the view state. When the view model is cleared,
 * rendered pages and loaded files are cleaned up in a coroutine.
 */
package ru.torbetra.messenger.presentation.ui.viewer.model

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.foundation.utils.leftOrNull
import ru.torbetra.messenger.R
import ru.torbetra.messenger.analytics.viewer.AttachmentViewerAnalytics
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.attachments.DownloadedAttachmentUri
import ru.torbetra.messenger.core.domain.model.attachments.RemoteAttachmentUri
import ru.torbetra.messenger.presentation.ui.base.model.BaseViewModel
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenOutput
import ru.torbetra.messenger.presentation.ui.viewer.model.builder.DefaultAttachmentViewerViewStateBuilder
import ru.torbetra.messenger.presentation.ui.viewer.model.effect.AttachmentViewerUiEffect
import ru.torbetra.messenger.presentation.ui.viewer.model.reducer.AttachmentViewerViewStateReducer
import ru.torbetra.messenger.presentation.ui.viewer.model.state.AttachmentViewerViewState
import ru.torbetra.messenger.presentation.ui.viewer.view.CurrentPermissionStatus
import ru.torbetra.messenger.utils.pdf_renderer.PdfToImagesTransformerImpl

@ScreenScope
class AttachmentViewerViewModel @Inject constructor(
    private val config: AttachmentViewerScreenConfig,
    private val pdfToImagesTransformer: PdfToImagesTransformerImpl,
    private val chatInteractor: ChatInteractor,
    private val viewStateReducer: AttachmentViewerViewStateReducer,
    private val io: AttachmentViewerScreenIO,
    defaultAttachmentViewerViewStateBuilder: DefaultAttachmentViewerViewStateBuilder,
    private val analytics: AttachmentViewerAnalytics,
) : BaseViewModel<AttachmentViewerViewState, AttachmentViewerUiEffect>(
    initialViewState = defaultAttachmentViewerViewStateBuilder.build(
        name = config.name,
        type = config.type
    )
) {

    /**
     * The download starts as soon as the view model is built, after the initial state has been
     * made from the config's name and type.
     */
    init {
        loadAndShowAttachment()
    }

    /**
     * The PDF page cache is cleared before the loaded files, both within one coroutine, so they
     * run in that order.
     */
    override fun onCleared() {
        viewModelScope.launch(NonCancellable) {
            pdfToImagesTransformer.clearCache()
            chatInteractor.clearLoadedFiles()
        }

        super.onCleared()
    }

    fun onRetryClick() {
        loadAndShowAttachment()
    }

    fun onShareClick() {
        // When the interactor returns null for the local path, the user gets a "unable to open"
        // toast instead of the sharing screen.
        val notSupportedFileLocalPath = getNotSupportedFileLocalPath()
        if (notSupportedFileLocalPath != null) {
            sendEffect(AttachmentViewerUiEffect.ShowSharingScreen(notSupportedFileLocalPath))
        } else {
            sendEffect(
                AttachmentViewerUiEffect.ShowToast(
                    text = TextResource(R.string.msgn_unable_to_open)
                )
            )
        }
    }

    fun onDownloadClick(currentWriteFilePermissionStatus: CurrentPermissionStatus) {
        analytics.sendChatFileDownloadClickEvent(config.type)
        // The analytics event is sent before this branch, so it is logged for every status; any
        // status other than the three handled ones does nothing more.
        when (currentWriteFilePermissionStatus) {
            CurrentPermissionStatus.GRANTED -> onAttachmentReadyToDownload()
            CurrentPermissionStatus.DENIED_WITH_RATIONAL -> sendEffect(AttachmentViewerUiEffect.ShowWriteFilePermissionRationalDialog)
            CurrentPermissionStatus.DENIED -> sendEffect(AttachmentViewerUiEffect.ShowWriteFilePermissionDeniedDialog)
            else -> {}
        }
    }

    fun onClose() {
        viewModelScope.launch {
            io.output(AttachmentViewerScreenOutput.OnClose)
        }
    }

    fun onCloseDialogClick() {
        sendEffect(AttachmentViewerUiEffect.HideDialog)
    }

    /**
     * This is also the GRANTED branch of onDownloadClick. It saves from the remote URI, not from
     * the already downloaded copy, and reports the Boolean result as a success or failure toast.
     */
    fun onAttachmentReadyToDownload() {
        viewModelScope.launch {
            val isSuccessSaved = chatInteractor.saveAttachmentToDownloads(
                remoteAttachmentUri = RemoteAttachmentUri(config.uriString),
                fileName = config.name,
            )

            sendEffect(
                AttachmentViewerUiEffect.ShowToast(
                    TextResource(
                        if (isSuccessSaved) {
                            R.string.msgn_file_saved
                        } else R.string.msgn_saving_failed
                    )
                )
            )
        }
    }

    private fun loadAndShowAttachment() {
        viewModelScope.launch {
            // The state is reset to loading before each download, so a retry replaces a previous
            // error state.
            reduce {
                viewStateReducer.reduceLoading(previousState = stateFlow.value)
            }

            // Here Left carries the downloaded URI; a Right result, or a null Left value, falls
            // through to the file load error state.
            chatInteractor.downloadAttachment(
                remoteAttachmentUri = RemoteAttachmentUri(config.uriString),
                fileName = config.name
            ).leftOrNull?.let { downloadedAttachmentUri ->
                processDownloadedAttachment(downloadedAttachmentUri)
            } ?: run {
                reduce {
                    viewStateReducer.reduceFileLoadError(previousState = stateFlow.value)
                }
            }
        }
    }

    private fun processDownloadedAttachment(downloadedAttachmentUri: DownloadedAttachmentUri) {
        // Only the IMAGE type is shown directly; every other file type goes through the PDF
        // renderer.
        if (config.type == ChatMessage.Remote.Attachment.FileType.IMAGE) {
            reduce {
                viewStateReducer.reduceImage(
                    previousState = stateFlow.value,
                    downloadedAttachmentUri = downloadedAttachmentUri.value,
                )
            }
        } else {
            // Non-image attachments are rendered as PDF pages
            viewModelScope.launch {
                // The renderer takes the downloaded path string, and its Left value wraps the list
                // of page image paths that the reducer receives.
                when (val result = pdfToImagesTransformer.transform(downloadedAttachmentUri.value)) {
                    is Either.Left -> {
                        val imagePaths = result.value
                        reduce {
                            viewStateReducer.reducePdfPages(
                                previousState = stateFlow.value,
                                uris = imagePaths.uris
                            )
                        }
                    }
                    is Either.Right -> {
                        reduce {
                            // The config's file name is passed as the error text, so the error
                            // view shows which file could not be rendered.
                            viewStateReducer.reducePdfRenderError(
                                previousState = stateFlow.value,
                                fileName = config.name,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The same remote URI used for downloading is used to look up the local path that sharing
     * receives.
     */
    private fun getNotSupportedFileLocalPath(): String? =
        chatInteractor.getDownloadedAttachmentUriWithoutFilePrefix(
            remoteAttachmentUri = RemoteAttachmentUri(config.uriString)
        )?.value
}
