/*
 * Describes what tapping an upsale link does, as a closed set of two choices: open a non-empty
 * URL, or show an upsale dialog. Each choice carries its link text and an optional title.
 */
package ru.torbetra.user_space.presentation.order.avia.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface UpsaleActionUiModel : Parcelable {

    val linkText: TextUiModel
    val userWayTitle: String?

    @Stable
    @Parcelize
    data class Url(
        override val linkText: TextUiModel,
        override val userWayTitle: String?,
        val url: NonEmptyString,
    ) : UpsaleActionUiModel

    /**
     * This variant can be parcelized because UpsaleDialogTypeUiModel itself extends Parcelable.
     */
    @Parcelize
    data class Modal(
        override val linkText: TextUiModel,
        override val userWayTitle: String?,
        val modal: UpsaleDialogTypeUiModel,
    ) : UpsaleActionUiModel
}
