package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Текст, содержащий маркировку markdown
 *
 * @param text Текст, содержащий маркировку markdown
 */
@Parcelize
@JvmInline
value class MarkdownTextUiModel(val text: String) : Parcelable
