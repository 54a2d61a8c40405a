/*
 * Models an upsale button as either saving a document link or opening an upsale dialog. Unlike
 * UpsaleActionUiModel it is not Parcelable, so it cannot be put into a Bundle as is.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import androidx.compose.runtime.Stable
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.user_space.presentation.order.general.model.DownloadFileLinkTextUiModel

sealed interface UpsaleButtonUiModel {

    val btnText: TextUiModel
    val userWayTitle: String?

    @Stable
    data class SaveDocument(
        override val btnText: TextUiModel,
        override val userWayTitle: String?,
        val document: DownloadFileLinkTextUiModel,
    ) : UpsaleButtonUiModel

    /**
     * It uses the same UpsaleDialogTypeUiModel as the link action's Modal, so buttons and links
     * can open the same kinds of dialog.
     */
    data class Modal(
        override val btnText: TextUiModel,
        override val userWayTitle: String?,
        val modal: UpsaleDialogTypeUiModel,
    ) : UpsaleButtonUiModel
}
