package ru.torbetra.checkout.ui.voyagers.model.item

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Модель отображения блока авторизации.
 *
 * @property title Заголовок блока авторизации.
 * @property description Описание блока авторизации.
 */
internal data class LoginMessageItem(
    val title: TextUiModel,
    val description: TextUiModel,
) : ListItem
