package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.user_space.core.domain.model.order.general.dto.external.MarkdownText

/**
 * Текст, содержащий маркировку markdown
 *
 * @param text Текст, содержащий маркировку markdown
 */
@Parcelize
@JvmInline
value class MarkdownTextUiModel(val text: String) : Parcelable

/** Wraps the markdown string of a domain [MarkdownText]. */
fun MarkdownTextUiModel(text: MarkdownText) = MarkdownTextUiModel(text.rawString)
