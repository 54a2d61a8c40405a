/*
 * Drives a screen's document download flow. UI input events enter through handleDownloadEvent,
 * which checks the file permission status and then either starts the download through
 * UserSpaceDownloadManager or asks the UI to pick a document. Every outcome is reported as an
 * OutputEvent on eventsFlow. Between a permission request and its answer, the delegate keeps the
 * selection and offline flag from the last click. For that reason OnDocumentsClick has to come
 * before OnPermissionGranted, or the grant has no effect.
 */
package ru.torbetra.user_space.presentation.order.general.model.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.user_space.datasource.UserSpaceDownloadManager
import ru.torbetra.user_space.presentation.base.ui.permission.CurrentPermissionStatus
import ru.torbetra.user_space.presentation.order.general.model.DocumentSelectionInfo
import ru.torbetra.user_space.presentation.order.general.model.DocumentsScreenPlace
import timber.log.Timber

/**
 * Делегат для обработки событий скачивания документов.
 *
 * @param P расположение (см. тип [DocumentsScreenPlace]), где происходит обработка события.
 */
@ScreenScope
class DownloadDocumentViewModelDelegate<P : DocumentsScreenPlace> @Inject internal constructor(
    private val userSpaceDownloadManager: UserSpaceDownloadManager,
) {

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * takes the event, and an event emitted while nobody collects is lost.
     */
    private val mutableEventsFlow: MutableSharedFlow<OutputEvent<P>> = MutableSharedFlow()
    val eventsFlow: SharedFlow<OutputEvent<P>>
        get() = mutableEventsFlow

    // Изначальный информация о выборе документа.
    // Нужно для получения запроса разрешений и корректной обработки данных.
    private var currentDocumentSelection: DocumentSelectionInfo<P>? = null

    // Статус offline режима в момент нажатия на скачивание документа.
    // Нужно для определения, показывать ли сообщение о запуске скачивания.
    private var isOfflineMode: Boolean? = null

    /**
     * Only OnDocumentsClick reads isOfflineMode; the other branches work with the values stored by
     * the last click.
     */
    suspend fun handleDownloadEvent(
        actionType: DownloadDocumentInputEvent<P>,
        isOfflineMode: Boolean,
    ) {
        when (actionType) {
            // Обработка начального нажатия на кнопку скачать документы
            is DownloadDocumentInputEvent.OnDocumentsClick -> {
                startResolvePermissionStatusForDownload(
                    status = actionType.currentPermissionStatus,
                    documentSelection = actionType.documentSelectionInfo,
                    isOfflineMode = isOfflineMode,
                )
            }
            is DownloadDocumentInputEvent.OnPermissionGranted -> {
                // Reuses the selection saved by a GRANTED or DENIED_WITH_RATIONAL click; if no
                // such click happened yet, the grant is ignored and nothing is emitted.
                currentDocumentSelection?.let { resolveCurrentDocumentSelection(it) }
            }
            is DownloadDocumentInputEvent.OnPermissionDenied -> {
                // Stored selection and offline flag are left as they are, so a later grant can
                // still reuse them.
                mutableEventsFlow.emit(OutputEvent.ShowFilePermissionDeniedDialog())
            }
            is DownloadDocumentInputEvent.StartDownload -> {
                // The dialog is always closed first, even when the chosen selection holds no
                // document and no download follows.
                mutableEventsFlow.emit(OutputEvent.CloseSelectDocumentDialog())

                // The download uses the offline flag stored at the click, not the argument passed
                // with this event.
                actionType.documentSelectionInfo.selectedDocument?.let { selectedDocument ->
                    startDownloadDocument(actionType.documentSelectionInfo.place, selectedDocument)
                }
            }
            // другие события не обрабатываются делегатом
            else -> Unit
        }
    }
    /**
     * Public so a caller can start the permission check directly; the offline flag is nullable
     * here, and null later counts as not offline for showMessage.
     */
    suspend fun startResolvePermissionStatusForDownload(
        status: CurrentPermissionStatus,
        documentSelection: DocumentSelectionInfo<P>,
        isOfflineMode: Boolean?,
    ) {
        when (status) {
            // Selection and flag are saved before resolving, so startDownloadDocument reads the
            // flag of this click.
            CurrentPermissionStatus.GRANTED -> {
                currentDocumentSelection = documentSelection
                this.isOfflineMode = isOfflineMode
                resolveCurrentDocumentSelection(documentSelection)
            }
            // Saved here so that OnPermissionGranted can continue with this selection after the
            // rationale dialog.
            CurrentPermissionStatus.DENIED_WITH_RATIONAL -> {
                currentDocumentSelection = documentSelection
                this.isOfflineMode = isOfflineMode
                mutableEventsFlow.emit(OutputEvent.ShowFilePermissionRationalDialog())
            }
            // Nothing is saved, so any earlier stored selection remains for a later grant.
            CurrentPermissionStatus.DENIED -> {
                mutableEventsFlow.emit(OutputEvent.ShowFilePermissionDeniedDialog())
            }
            else -> {
                // Остальные статусы не обрабатываются
            }
        }
    }

    /**
     * A selection with a concrete document downloads at once; a selection without one (several
     * separately downloadable files) makes the UI show the choice dialog, whose answer returns as
     * StartDownload.
     */
    private suspend fun resolveCurrentDocumentSelection(documentSelection: DocumentSelectionInfo<P>) {
        val selectedDocument = documentSelection.selectedDocument

        if (selectedDocument != null) {
            startDownloadDocument(
                place = documentSelection.place,
                document = selectedDocument,
            )
        } else {
            mutableEventsFlow.emit(OutputEvent.ShowSelectDocumentDialog(documentSelection))
        }
    }

    /**
     * Any exception from the download manager is turned into a ShowDownloadError event instead of
     * leaving this method.
     */
    private suspend fun startDownloadDocument(
        place: P,
        document: DocumentSelectionInfo.SelectedDocument,
    ) {
        runCatching {
            userSpaceDownloadManager.startDownload(
                document.url,
                document.downloadedFileName,
            )
        }.onSuccess {
            // showMessage is true only when the stored flag is exactly false: a click made online
            // (false) gives true, while true or a never-set null both give false.
            mutableEventsFlow.emit(
                OutputEvent.OnDownloadStarted(
                    place = place,
                    selectedDocument = document,
                    showMessage = isOfflineMode == false
                )
            )
        }.onFailure { exception ->
            Timber.w(exception)
            // Carries the place and document so the UI can tie the error to the item that was
            // tapped.
            mutableEventsFlow.emit(
                OutputEvent.ShowDownloadError(
                    place = place,
                    selectedDocument = document,
                )
            )
        }
    }

    /**
     * Events use type parameter P so collectors get the same place type that was passed in,
     * without casts.
     */
    sealed interface OutputEvent<P : DocumentsScreenPlace> {

        /**
         * Событие, означающее, что отображалось окно выбора документа и его нужно закрыть.
         * Это всегда событие происходит при начале процесса скачивания.
         */
        class CloseSelectDocumentDialog<P : DocumentsScreenPlace> : OutputEvent<P>

        /**
         * Событие, означающее, что после определения текущего статуса разрешения на скачивание файлов
         * стало ясно, что нет и нужно стартовать запрос разрешения через лаунчер разрешений.
         * Это не обязательно событие для начала диалога, оно вызовется, только если только запрос разрешения требуется.
         */
        class ShowFilePermissionRationalDialog<P : DocumentsScreenPlace> : OutputEvent<P>

        /**
         * Событие, означающее, что после определения текущего статуса разрешения на скачивание файлов
         * стало ясно, что разрешения отсутствуют в системе и нужно сообщить пользователю о недоступности скачивания файлов.
         * Это не обязательно событие для начала диалога, оно вызовется, только если только запрос разрешения не возможен.
         */
        class ShowFilePermissionDeniedDialog<P : DocumentsScreenPlace> : OutputEvent<P>

        /**
         * В случае успешной обработки действия [DownloadDocumentInputEvent.OnPermissionGranted],
         * [DownloadDocumentInputEvent.OnDocumentsClick] и при наличии набора документов с раздельным скачиванием
         * событие будет означать необходимость отображения окна выбора документа для скачивания.
         */
        @JvmInline
        value class ShowSelectDocumentDialog<P : DocumentsScreenPlace>(
            val currentSelectionInfo: DocumentSelectionInfo<P>,
        ) : OutputEvent<P>

        /**
         * Событие, означающее успешный запуск процесса скачивания документа с указанным расположением.
         *
         * @property place расположение, где произошло нажатие для старта скачивания.
         * @property selectedDocument итоговая информация о выбранном документе
         * или самом единственном для скачивания для данного расположения.
         * @property showMessage показать ли сообщение в баннере о запуске скачивания файла.
         */
        data class OnDownloadStarted<P : DocumentsScreenPlace>(
            val place: P,
            val selectedDocument: DocumentSelectionInfo.SelectedDocument,
            val showMessage: Boolean,
        ): OutputEvent<P>

        /**
         * Emitted only when startDownload throws; the exception is logged, not passed on.
         */
        data class ShowDownloadError<P : DocumentsScreenPlace>(
            val place: P,
            val selectedDocument: DocumentSelectionInfo.SelectedDocument,
        ) : OutputEvent<P>
    }
}
