/*
 * Holds a subtitle text together with its content text as one parcelable pair for Compose UI.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
@Stable
data class SubtitleWithContentUiModel(
    val subtitle: TextUiModel,
    val content: TextUiModel
) : Parcelable
