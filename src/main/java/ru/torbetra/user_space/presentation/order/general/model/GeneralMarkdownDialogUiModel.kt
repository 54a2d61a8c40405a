package ru.torbetra.user_space.presentation.order.general.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модальное диалоговое окно с отметкой markdown
 *
 * @param title Текст заголовка
 * @param description Текст описания, отмеченный разметкой markdown
 */
@Parcelize
data class GeneralMarkdownDialogUiModel(
    val title: TextUiModel,
    val description: MarkdownTextUiModel,
) : Parcelable
