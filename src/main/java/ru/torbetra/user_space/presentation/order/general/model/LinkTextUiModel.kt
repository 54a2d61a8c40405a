/*
 * Parcelable text with a target URL; when no urlText is given, the link label defaults to the
 * whole text.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

@Parcelize
data class LinkTextUiModel(
    val text: TextUiModel,
    val url: UrlUiModel,
    val urlText: TextUiModel = text,
) : Parcelable
