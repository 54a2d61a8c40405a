/*
 * Wraps a URL string in an inline value class that can also be parcelled.
 */
package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@JvmInline
@Parcelize
@Stable
value class UrlUiModel(val value: String) : Parcelable
